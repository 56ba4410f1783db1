/*
 * Shows the queue as a bottom popup of names, marks the current index, and on a tap plays that
 * position and closes.
 */
package app.playlist.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import com.lzx.starrysky.SongInfo
import player.PlayerController

/** The play queue as a list of song names; the current one is marked and a tapped one plays. */
class PlayQueuePopup(private val activity: Activity, private val songs: List<SongInfo>) {
    fun show(index: Int, anchor: View) {
        val list = ListView(activity).apply { setBackgroundColor(Color.WHITE) }
        // The popup is full width and half the screen tall, for example 1200 px on a 2400 px
        // screen. It is focusable.
        val popup = PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, activity.resources.displayMetrics.heightPixels / 2, true)
        list.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1,
            songs.mapIndexed { i, song -> if (i == index) "▶ ${song.songName}" else song.songName })
        // The list position goes straight to playIndex, so songs must be in the same order as the
        // player's queue.
        list.setOnItemClickListener { _, _, i, _ ->
            PlayerController.getInstance().playIndex(i)
            popup.dismiss()
        }
        // Scrolls the current song into view; a negative index leaves the list at the top.
        if (index >= 0) list.setSelection(index)
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }
}
