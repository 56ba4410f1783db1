/*
 * Forwards a failed ad load to the song-list screen's onAdClose with the same event, so the screen
 * carries on.
 */
package callbacks

import ad.AdEvent
import adlistener.AdLoadListener
import com.belvoro.yydqbfq.ui.activity.GeDanListActivity

/** Without an interstitial the song-list screen goes on as if it had closed. */
class ActivityAction(val activity: GeDanListActivity, val kind: Int) : AdLoadListener {
    override fun onAdLoadFailed(event: AdEvent) = activity.onAdClose(event)
}
