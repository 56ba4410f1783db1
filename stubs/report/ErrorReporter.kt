// Stand-in for the analytics SDK's error reporter (not served by any registry): logs the error.
package report

import android.content.Context
import android.util.Log

object ErrorReporter {
    @JvmStatic
    fun report(context: Context?, error: Throwable) {
        Log.e("ErrorReporter", "SDK error", error)
    }
}
