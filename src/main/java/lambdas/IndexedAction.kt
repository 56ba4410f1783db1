/*
 * Serves as a fallback whose failure handling only logs the place index and the event's slot, so
 * the screen goes on unchanged.
 */
package lambdas

import ad.AdEvent
import adlistener.AdLoadListener
import android.util.Log

/** A fallback with nothing to fall back to: it records which place had no ad. */
class IndexedAction(val index: Int) : AdLoadListener {
    override fun onAdLoadFailed(event: AdEvent) {
        Log.i("IndexedAction", "no ad for place $index (slot ${event.slot})")
    }
}
