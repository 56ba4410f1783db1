/*
 * Holds the three ids in volatile fields so that a thread woken on lock sees what the dispatcher
 * thread wrote; provider does the actual lookup.
 */
package identifier

import android.os.Bundle
import android.os.HandlerThread
import app.messaging.MessageDispatcher
import vms.IdStatistics

/**
 * The vendor-ID client: queryId posts message 11 to a mode-3 MessageDispatcher on its own thread, which asks the
 * provider, stores the ID and notifies [lock]; a caller waits on [lock] for the answer.
 */
object IdentifierClient {
    fun interface Provider {
        fun query(type: Int, appId: String?): String?
    }

    @JvmField val lock = Object()
    @JvmField @Volatile var oaid: String? = null
    @JvmField @Volatile var vaid: String? = null
    @JvmField @Volatile var aaid: String? = null
    @JvmField var provider: Provider? = null
    /**
     * lazy starts the HandlerThread on the first queryId, and nothing here quits it.
     */
    private val handler by lazy { MessageDispatcher(HandlerThread("VMS_SDK_Client").apply { start() }.looper, 3) }

    @JvmStatic
    fun queryId(type: Int, appId: String?) {
        // Type and appId travel in the bundle under "type" and "appid"; the call returns at once
        // without waiting.
        handler.sendMessage(handler.obtainMessage(11).apply {
            data = Bundle().apply { putInt("type", type); putString("appid", appId) }
        })
    }

    /** Counts the query outcome: code 8, 9 or 10 for oaid, vaid or aaid. */
    @JvmStatic
    fun onResult(code: Int, id: String?) {
        with(IdStatistics) {
            when (code) {
                // A null id counts as a failure, and other codes count nothing; e.g. onResult(9,
                // "x") raises vaidQuerySuccess by one.
                8 -> if (id != null) oaidQuerySuccess++ else oaidQueryFail++
                9 -> if (id != null) vaidQuerySuccess++ else vaidQueryFail++
                10 -> if (id != null) aaidQuerySuccess++ else aaidQueryFail++
            }
        }
    }
}
