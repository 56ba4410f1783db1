/*
 * Shows the current play queue from the main screen in one of two ways, both using
 * PlayerController's playlist and the index of the song now playing. Mode 0 starts
 * PlayDetailActivity with the whole song list and that index as extras. Any other mode opens a
 * PlayQueuePopup anchored on the clicked view at the same index.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import player.PlayerController
import app.playlist.dialog.PlayQueuePopup
import com.belvoro.yydqbfq.ui.activity.MainActivity
import com.belvoro.yydqbfq.ui.activity.PlayDetailActivity

class MainPlayClickListener(val activity: MainActivity, val mode:Int) : View.OnClickListener {


    override fun onClick(v: View?) {
        (activity as Any?).let {
            when (mode) {
                0->{
                    val songs = PlayerController.instance().playlist.songs()
                    val intent = Intent(activity, PlayDetailActivity::class.java)
                    // The songs are copied into an ArrayList because putParcelableArrayListExtra
                    // accepts only that type.
                    intent.putParcelableArrayListExtra("MUSIC_LIST", ArrayList(songs))
                    // Open the detail page at the position of the song currently playing
                    intent.putExtra(
                        "CURRENT_POSITION", PlayerController.instance().playlist.indexOf(
                            PlayerController.instance().player.currentSong()?.songInfo?.songId ?: ""
                        )
                    )
                    activity.startActivity(intent)
                }

                else->{
                    val songs = PlayerController.instance().playlist.songs()
                    val dialog = PlayQueuePopup(
                        activity,
                        songs
                    )
                    // v is the popup's anchor and is forced non-null with !!, so this branch needs
                    // a real clicked view.
                    dialog.show(
                        PlayerController.instance().playlist.indexOf(
                            PlayerController.instance().player.currentSong()?.songInfo?.songId ?: ""
                        ), v!!
                    )
                }
            }

        }


    }

    }
