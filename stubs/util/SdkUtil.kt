// Stand-in for the analytics SDK's device and stream helpers (not served by any registry).
package util

import android.os.Build
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

object DeviceInfo {
    @JvmStatic
    fun getUserAgent() = "Android ${Build.VERSION.RELEASE}; ${Build.MODEL}"
}

object StreamUtil {
    @JvmStatic
    fun readFully(input: InputStream) = input.readBytes()

    @JvmStatic
    fun closeQuietly(c: Closeable?) {
        try {
            c?.close()
        } catch (ignored: IOException) {
        }
    }
}
