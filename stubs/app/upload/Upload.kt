// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package app.upload

import android.content.Context
import resource.ResourceReference

class AppStateMonitor {
    var foreground = false
    var paused = false
    val listeners = ArrayList<Any>()
}

object DeviceInfo {
    fun getStoragePath(context: Context): String = context.cacheDir.path
    fun getOaid(context: Context): String? = null
}

class ReferenceCleaner {
    val referenceQueue: Any? = null
    fun cleanup(reference: ResourceReference) {}
}
