/*
 * A plain one-value function, so it fits callbacks that expect one; kind picks the job.
 */
package listeners

import ad.AdEvent
import com.belvoro.yydqbfq.ui.activity.MainActivity
import player.PlayerController

/**
 * Main screen actions. Kind 0: the play bar's play/pause button. Kind 1: the tab reward ad's result;
 * a reward earned closes the ad for the current tab.
 */
class ActivityActionListener(val activity: MainActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> with(PlayerController.getInstance()) {
                // With no current song, play() starts the song at the queue's index, or the first
                // song when no index was set.
                if (isPlaying()) pauseMusic() else if (playerCore.getCurrentItem() != null) resumeMusic() else play()
            }

            else -> if (value == true) activity.onAdClose(AdEvent(0))
        }
    }
}
