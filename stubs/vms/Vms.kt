// Stand-in (plain) for the vendor-ID client that SongListRepository's OAID roles use (nothing in the app runs them); it shares identifier.IdentifierClient's lock and answer.
package vms

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import identifier.IdentifierClient

object VmsIdClient {
    val lock: Any get() = IdentifierClient.lock
    var oaid: String?
        get() = IdentifierClient.oaid
        set(value) {
            IdentifierClient.oaid = value
        }
    var observer: IdObserver? = null
    lateinit var appContext: Context
    val instance get() = this

    fun attach(context: Context): VmsIdClient? {
        appContext = context.applicationContext
        return null
    }

    fun isSupported() = false
    fun updateId(type: Int, id: String?) { oaid = id }
    fun queryId(type: Int) = IdentifierClient.queryId(type, null)
}

class IdObserver(handler: Handler?) : ContentObserver(handler) {
    var client: VmsIdClient? = null
    var type = 0
}
