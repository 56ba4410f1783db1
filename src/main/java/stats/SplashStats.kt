/*
 * Counts how often each splash event code is recorded and logs the running total; recording code 3
 * twice logs counts 1, then 2.
 */
package stats

import android.util.Log

/** Counts splash outcomes (timeout, load failure, first show) by event code. */
object SplashStats {
    private val counts = HashMap<Int, Int>()

    @Synchronized
    fun record(event: Int) {
        counts[event] = (counts[event] ?: 0) + 1
        Log.i("SplashStats", "event $event: ${counts[event]}")
    }
}
