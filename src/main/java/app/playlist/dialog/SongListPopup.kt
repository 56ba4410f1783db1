/*
 * Shows a bottom sheet of the user's song lists so a song can be added to one. Each call to show()
 * looks up the views again and wires the create row, the list item taps and the close arrow to
 * shared callback classes. It then starts an ad load into the ad frame and anchors the window to
 * the bottom of the given view's window.
 */
package app.playlist.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvoro.yydqbfq.adapter.GeDanpopListAdapter
import com.belvoro.yydqbfq.bean.Song
import com.belvoro.yydqbfq.bean.SongListBean
import com.hbytfy.mkbfq.R
import com.hlyj.http.ad.NewGroMoreFeedAdManager
import utils.ViewClickUtils
import callbacks.ItemClickCallback

class SongListPopup(
        val context: Context,
        private val songs: ArrayList<SongListBean>,
        val song: Song
) {
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_bottom, null)
    /**
     * Created with MATCH_PARENT width and WRAP_CONTENT height, so it spans the screen width and is
     * as tall as its content.
     */
    val popupWindow: PopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)


    init {
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置动画
        popupWindow.animationStyle = (R.style.PopupAnimation)

    }

    fun show(view: View) {
        val recy_pop_list = contentView.findViewById(R.id.recy_pop_list) as RecyclerView
        val ll_empty = contentView.findViewById(R.id.ll_empty) as LinearLayout
        val ll_create_song = contentView.findViewById(R.id.ll_create_song) as LinearLayout
        ll_create_song.visibility = View.VISIBLE
        // Tapping the create row runs ListBindingHandler kind 0, which opens the create-list
        // screen and dismisses this popup.
        ViewClickUtils.bind(ll_create_song, ListBindingHandler(this, 0))
        var tv_title = contentView.findViewById(R.id.tv_title) as TextView
        tv_title.text = "添加到歌单"
        //初始化View
        val safeAdapter = GeDanpopListAdapter().apply {
            // A mutable copy of songs is submitted. The empty-state view is shown exactly when
            // songs is empty.
            submitList(songs.toMutableList())
            if (songs.isEmpty()) {
                Log.e("SongListPopup", "dataList.isEmpty()")
                ll_empty.visibility = View.VISIBLE
            } else {
                Log.e("SongListPopup", "dataList.isNotEmpty()")
                ll_empty.visibility = View.GONE
            }
        }
        recy_pop_list.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = safeAdapter
        }
        // 设置点击回调
        safeAdapter.setOnItemClickListener(ItemClickCallback(this, 3))

        val ivXiala = contentView.findViewById<View>(R.id.iv_xiala)
        // ClickActionHandler kind 0 dismisses popupWindow.
        ivXiala.setOnClickListener(ClickActionHandler(this, 0))
        val flAdContainer = contentView.findViewById(R.id.frame_gedan) as FrameLayout
        // The context must be an Activity here, or the cast throws before the window is shown.
        NewGroMoreFeedAdManager(this.context as Activity, "YOUR_AD_UNIT_ID", flAdContainer, 46).loadAd()
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
