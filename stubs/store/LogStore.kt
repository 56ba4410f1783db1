// Stand-in for the analytics SDK's log store (not served by any registry): pending events, persisted to a file.
package store

import android.content.Context
import org.json.JSONObject
import java.io.File

class LogStore private constructor(private val dir: File) {
    @JvmField val pendingEvents = ArrayList<JSONObject>()

    fun resetState() = File(dir, "log_state").delete()

    fun clearEvents() = File(dir, "log_events").delete()

    fun persist(now: Boolean, append: Boolean) {
        val text = pendingEvents.joinToString("") { "$it\n" }
        File(dir, "log_events").apply { if (append) appendText(text) else writeText(text) }
    }

    companion object {
        private var instance: LogStore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context) = instance ?: LogStore(context.filesDir).also { instance = it }
    }
}
