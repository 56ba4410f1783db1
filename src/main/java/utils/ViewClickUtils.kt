/*
 * Binds a click listener that drops taps coming less than 500 ms after the last accepted one,
 * timed with uptimeMillis.
 */
package utils

import android.os.SystemClock
import android.view.View

/** Click binding that ignores a second tap within 500 ms. */
object ViewClickUtils {
    @JvmStatic
    fun bind(view: View, onClick: (View) -> Any?) {
        // Starting at -500 lets the first tap pass. With taps at 1000 and 1300 ms the second is
        // dropped, and a tap at 1500 passes.
        var last = -500L
        view.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            if (now - last >= 500) {
                last = now
                onClick(it)
            }
        }
    }
}
