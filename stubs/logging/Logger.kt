// Stand-in for the analytics SDK's logger (not served by any registry): writes to the Android log.
package logging

object Logger {
    @JvmStatic
    fun info(tag: String, msg: String) = android.util.Log.i(tag, msg)
}
