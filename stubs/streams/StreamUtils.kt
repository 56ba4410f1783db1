// Stand-in (plain): used only by SongListRepository roles that nothing in the app runs.
package streams

import java.io.Closeable
import java.io.InputStream

object StreamUtils {
    fun readBytes(input: InputStream): ByteArray? = input.readBytes()
    fun closeQuietly(c: Closeable?) {
        try { c?.close() } catch (e: Exception) {}
    }
}
