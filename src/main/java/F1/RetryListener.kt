/*
 * Turns a failed interstitial load into the play screen's close handling, passing the same event
 * on.
 */
package F1

import ad.AdEvent
import adlistener.AdLoadListener
import com.belvoro.yydqbfq.ui.activity.PlayDetailActivity

/** Without an interstitial the play screen goes on as if it had closed. */
class RetryListener(val activity: PlayDetailActivity, val kind: Int) : AdLoadListener {
    override fun onAdLoadFailed(event: AdEvent) = activity.onAdClose(event)
}
