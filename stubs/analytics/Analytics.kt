// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package analytics

import android.content.Context

object ExitLogProtocol {
    @JvmField
    val instance = Any()
}

object SessionSetup {
    fun prepare(context: Context?) {}
}

object SessionListener {
    @JvmField
    var appContext: Context? = null
}
