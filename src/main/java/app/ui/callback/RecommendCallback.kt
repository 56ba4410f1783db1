/*
 * Handles data handed back to the recommend fragment through one callback, where mode decides how
 * data is read. Modes 0 to 2 receive a clicked layout and open a fixed category. Any other mode
 * receives the music list, stores it on the fragment and gives it to the adapter. It then rebuilds
 * the today-recommend row with one inflated card per song.
 */
package app.ui.callback

import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.belvoro.yydqbfq.databinding.FragmentRecommendBinding
import com.belvoro.yydqbfq.ui.fragment.RecommendFragment
import com.hbytfy.mkbfq.R
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import listener.MusicClickListener

class RecommendCallback (
    private val fragment: RecommendFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val v = data as ShapeLinearLayout
                fragment.openCategory("流行")
            }

            1 -> {
                val v = data as ShapeLinearLayout
                fragment.openCategory("国风")
            }

            2 -> {
                val v = data as ShapeRelativeLayout
                fragment.openCategory("金曲榜")
            }
            else -> {
                // A null list is stored and submitted as null, and the row is left empty because
                // the forEach below is skipped.
                val musiclist = data as List<MusicListBean>?
                Log.e("IndexFragment", "musiclist: $musiclist")
                fragment.musicList = musiclist
                fragment.adapter?.submitList(musiclist)
                val container = (fragment.binding!! as FragmentRecommendBinding).layoutTodayRecommend
                // Old cards are removed first, so each new list replaces the row instead of adding
                // to it.
                container.removeAllViews()
                musiclist?.forEach { music ->
                    val itemView =
                        LayoutInflater.from(fragment.requireContext()).inflate(
                            R.layout.item_today_recommend,
                            container, false
                        )
                    // The cover is drawn with 30-pixel rounded corners, and the default image
                    // shows while loading and on error.
                    itemView.findViewById<ImageView>(R.id.iv_recommend_cover)?.let { iv ->
                        Glide.with(fragment)
                            .load(music.imageUrl)
                            .placeholder(R.mipmap.ic_default)
                            .error(R.mipmap.ic_default)
                            .apply(
                                RequestOptions().transform(
                                    RoundedCorners(30)
                                )
                            )
                            .into(iv)
                    }
                    // When appProcess is "0" the card shows the song's alias instead of its name;
                    // a null title or author becomes an empty string.
                    val showAlias = fragment.appProcess == "0"
                    val musicName = if (showAlias) music.alias else music.name
                    itemView.findViewById<TextView>(R.id.tv_song_name)?.text = musicName ?: ""
                    itemView.findViewById<TextView>(R.id.tv_author)?.text = music.author ?: ""
                    // Each card's click goes to a MusicClickListener with mode 1 and that card's
                    // song.
                    itemView.setOnClickListener(MusicClickListener(1, fragment, music))
                    container.addView(itemView)
                }
            }
        }
    }
}
