// Stand-in for the analytics SDK's core (not served by any registry): module registry, event thread, envelope and send policy.
package core

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.HandlerThread
import app.messaging.MessageDispatcher
import callback.ModuleListener
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.ReentrantLock

/** A module of the SDK: gets its events; the "analytics" module also collects and is told what was sent. */
interface ModuleCallback {
    fun onEvent(eventId: Int, data: Any?)
    fun collect(maxSize: Long): JSONObject? = null
    fun onSent(envelope: JSONObject) {}
}

object EventDispatcher {
    @JvmField var context: Context? = null
    @JvmField var handlerThread: HandlerThread? = null
    @JvmField var handler: Handler? = null
    @JvmField var callbackHandler: Handler? = null
    @JvmField val modules = HashMap<String, ModuleCallback>()

    @JvmStatic
    fun moduleKey(eventId: Int) = if (eventId shr 12 == 8) "session" else "analytics"

    @JvmStatic
    fun send(context: Context, eventId: Int, callback: ModuleCallback, data: Any?) {
        this.context = context.applicationContext
        modules.putIfAbsent(moduleKey(eventId), callback)
        post(771, eventId, data)
    }

    /** Posts to the mode-1 MessageDispatcher on the SDK's event thread, starting it when needed. */
    @JvmStatic
    @Synchronized
    fun post(what: Int, arg: Int = 0, obj: Any? = null) {
        if (handler == null) {
            val thread = HandlerThread("sdk-events").apply { start() }
            handlerThread = thread
            handler = MessageDispatcher(thread.looper, 1)
            callbackHandler = MessageDispatcher(thread.looper, 2)
        }
        handler!!.obtainMessage(what, arg, 0, obj).sendToTarget()
    }
}

object CallbackManager {
    @JvmField var thread: HandlerThread? = null
    @JvmField val lock = Any()
    @JvmField val listeners = ArrayList<ModuleListener>()
    @JvmField val flushLock = ReentrantLock()
    @JvmField val pending = ConcurrentLinkedQueue<Runnable>()

    @JvmStatic
    fun flush() {
        while (true) (pending.poll() ?: return).run()
    }
}

object CoreUtils {
    @JvmStatic
    fun getMaxSize(context: Context) = 200 * 1024L

    /** The envelope sent: the header with the package and time added, and the content; null when over the size limit. */
    @JvmStatic
    fun buildEnvelope(context: Context, header: JSONObject, content: JSONObject): JSONObject? {
        header.put("package", context.packageName).put("ts", System.currentTimeMillis())
        val envelope = JSONObject().put("header", header).put("content", content)
        return if (envelope.toString().length <= getMaxSize(context)) envelope else null
    }

    @JvmStatic
    fun getPreference(context: Context, key: String, default: String): String? =
        context.getSharedPreferences("sdk_core", Context.MODE_PRIVATE).getString(key, default)
}

object SendPolicy {
    @JvmStatic
    fun canSend(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
