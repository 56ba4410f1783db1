// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package log

object AdLog {
    fun debug(msg: String) = android.util.Log.d("AdLog", msg)
}
