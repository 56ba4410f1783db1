// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package logging

object PlayerLog {
    fun error(tag: String, msg: String, e: Throwable?) = android.util.Log.e(tag, msg, e)
}
