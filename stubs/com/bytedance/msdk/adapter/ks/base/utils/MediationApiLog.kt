// Stand-in (plain): used only by TaskRunnable tasks that nothing in the app constructs.
package com.bytedance.msdk.adapter.ks.base.utils

object MediationApiLog {
    fun i(tag: String, msg: String) = android.util.Log.i(tag, msg)
}
