// Stand-in (plain): used only by AdEventHandler and SongListRepository roles that nothing in the app runs.
package logging

object PlayerLog {
    fun error(tag: String, msg: String, e: Throwable?) = android.util.Log.e(tag, msg, e)
}

/** SongListRepository's log sink; its logMessage/logThrowable carry no override, so this declares nothing. */
interface LogSink
