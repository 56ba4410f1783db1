// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package util

import android.os.Handler
import android.os.Looper

object MainLooper {
    fun post(runnable: Runnable) = Handler(Looper.getMainLooper()).post(runnable)
}

fun formatTime(seconds: Int) = "%02d:%02d".format(seconds / 60, seconds % 60)

fun orZero(value: Long?) = value ?: 0L
