/*
 * Keeps named counters in the "counters" preferences file and logs labelled values.
 */
package outline

import android.content.Context
import android.util.Log
import com.hlyj.http.base.tool.lib_hlyj_base.BaseApplication

object Outlines {
    /** A persistent counter: adds step to the stored value of name and returns it (log sequence numbers). */
    @JvmStatic
    @Synchronized
    fun readCounter(step: Int, name: String): Int {
        // Synchronized makes the read, add and write one step within the process; a stored 5 with
        // step 1 returns and stores 6, and an unknown name starts at 0.
        val sp = BaseApplication.getApplication().getSharedPreferences("counters", Context.MODE_PRIVATE)
        val next = sp.getInt(name, 0) + step
        sp.edit().putInt(name, next).apply()
        return next
    }

    @JvmStatic
    fun logValue(label: String, value: Any?) = Log.d("Outlines", label + value)
}
