// Stand-in for the analytics SDK's stateless sender (not served by any registry): envelope files, their upload to the
// server that the "analytics.server" setting names (only a server on this machine), and the mode-4 sender thread.
package stateless

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import app.messaging.MessageDispatcher
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedList

object StatelessConfig {
    @JvmField var envelopeDir = "stateless/envelopes"
    @JvmField var legacyDir = "stateless/legacy"
    @JvmField var serverUrl: String = System.getProperty("analytics.server", "http://127.0.0.1:8866")
}

object StatelessSender {
    @JvmField var enabled = false
    @JvmField var context: Context? = null
    @JvmField val pendingFiles = LinkedList<String>()
    private var handler: Handler? = null

    @JvmStatic
    @Synchronized
    fun sendMessage(what: Int) {
        val h = handler ?: MessageDispatcher(HandlerThread("stateless").apply { start() }.looper, 4).also { handler = it }
        h.sendEmptyMessage(what)
    }
}

object StatelessFiles {
    @JvmField val lock = Any()

    @JvmStatic
    fun readBytes(path: String) = File(path).readBytes()

    /** An envelope file is named <prefix>_<Base64 of its path>_<time>. */
    @JvmStatic
    fun extractPath(name: String) = name.substringAfter('_').substringBeforeLast('_')

    /** POSTs the data to <url>/<prefix>/<path>; true on 200. */
    @JvmStatic
    fun upload(path: String, url: String, prefix: String, data: ByteArray?): Boolean {
        val target = URL("$url/$prefix/$path")
        if (target.host != "127.0.0.1" && target.host != "localhost") return false
        val conn = target.openConnection() as HttpURLConnection
        return try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.outputStream.use { it.write(data ?: ByteArray(0)) }
            conn.responseCode == 200
        } catch (e: IOException) {
            false
        } finally {
            conn.disconnect()
        }
    }

    /** The next file left in the legacy directory (one sub-directory per Base64 path), or null. */
    @JvmStatic
    fun nextFile(context: Context): File? =
        File(context.filesDir, StatelessConfig.legacyDir).walkTopDown().firstOrNull { it.isFile }

    @JvmStatic
    fun deleteDirectory(dir: File) = dir.deleteRecursively()
}
