// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package dispatch

import android.content.Context

object EventDispatcher {
    fun hasEvent(code: Int) = false
    fun sendEvent(context: Context?, code: Int, protocol: Any?, extra: Any?) {}
}
