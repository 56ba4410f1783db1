/*
 * Handles a failed ad load by only writing an info log with the place index and the event's slot.
 */
package adcallback

import ad.AdEvent
import adlistener.AdLoadListener
import android.util.Log

/** A fallback with nothing to fall back to: it records which place had no ad. */
class SimpleAdCallback(val index: Int) : AdLoadListener {
    override fun onAdLoadFailed(event: AdEvent) {
        Log.i("SimpleAdCallback", "no ad for place $index (slot ${event.slot})")
    }
}
