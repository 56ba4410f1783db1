// Stand-in for Umeng's EFS SDK log helper (no served package holds it): writes to the Android log.
package com.efs.sdk.base.core.util

object Log {
    @JvmStatic
    fun e(tag: String, msg: String, error: Throwable?) = android.util.Log.e(tag, msg, error)
}
