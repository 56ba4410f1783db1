/*
 * Dispatches a row tap by kind, casting target and the adapter's rows to the types that kind
 * expects. A mismatched pair fails with ClassCastException at tap time.
 */
package callbacks

import android.view.View
import app.playlist.dialog.SongListPopup
import com.belvoro.yydqbfq.bean.Song
import com.belvoro.yydqbfq.bean.SongListBean
import com.belvoro.yydqbfq.ui.activity.MusicListActivity
import com.chad.library.adapter4.BaseQuickAdapter
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean
import com.lzx.starrysky.SongInfo
import player.PlayerController
import util.ToastUtils

/**
 * A row tap. kind 3: add the SongListPopup's song to the tapped list; 5: play the song list from
 * the tapped song; else (6): MusicListActivity plays the tapped song.
 */
class ItemClickCallback<T : Any>(private val target: Any, private val kind: Int) : BaseQuickAdapter.OnItemClickListener<T> {
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        when (kind) {
            3 -> {
                val popup = target as SongListPopup
                // Moves the popup's song into the tapped list by setting its foreign key, then
                // saves it through LitePal.
                popup.song.songlistbean_id = (adapter.items[position] as SongListBean).id
                popup.song.save()
                ToastUtils.show(popup.context, "添加成功")
                // The popup closes only after the save and the toast.
                popup.popupWindow.dismiss()
            }
            5 -> {
                // Every row is converted, not only the tapped one, so the queue holds the whole
                // list and position picks the start. Tapping row 3 of 10 queues all 10 and starts
                // at index 3.
                val songs = adapter.items.map {
                    val song = it as Song
                    SongInfo().apply {
                        songId = song.id.toString()
                        // A null uri becomes an empty URL rather than null.
                        songUrl = song.uri.orEmpty()
                        songName = song.title
                        artist = song.artist
                        songCover = song.cover
                    }
                }
                PlayerController.getInstance().prepare(songs.toMutableList(), position)
            }
            else -> (target as MusicListActivity).viewModel.play(adapter.items[position] as MusicListBean)
        }
    }
}
