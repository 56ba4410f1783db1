// Stand-in (plain): used only by SongListRepository roles that nothing in the app runs.
package app.upload

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import app.oaid.SongListRepository
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

interface OaidProvider {
    fun getOaid(context: Context?): String?
}

class BinderConnection(val kind: Int) : ServiceConnection {
    private var binder: IBinder? = null
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) { binder = service }
    override fun onServiceDisconnected(name: ComponentName?) { binder = null }
    fun getBinder(): IBinder = binder!!
}

class OaidCallback : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}

interface PermissionRequestBuilder {
    fun requestOaid(callback: OaidCallback)
}

interface SamsungIdProxy {
    fun getOaid(): String?
}

object HonorOaidStub {
    fun asInterface(binder: IBinder): Any? = null
}

object SamsungIdStub {
    fun asInterface(binder: IBinder): Any? = null
}

object HostnameVerifiers {
    fun verifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}

object DomainResolverHolder {
    var instance: SongListRepository? = null
}
