/*
 * Defines the struct and scheme contracts, a factory that builds a PayloadScheme for a fixed id,
 * and a helper that closes streams quietly.
 */
package app.upload

import org.apache.thrift.TException
import org.apache.thrift.protocol.TProtocol
import java.io.Closeable
import java.io.IOException

/** A struct that PayloadScheme writes and reads; validate() checks what its read and write don't. */
interface Struct {
    fun validate() {}
}

/** Writes and reads one kind of struct through a Thrift protocol. */
interface Scheme {
    @Throws(TException::class)
    fun write(protocol: TProtocol, struct: Struct)

    fun read(protocol: TProtocol, struct: Struct)
}

/** Gives the PayloadScheme of one struct kind (the id PayloadScheme switches on). */
class SchemeFactory(private val id: Int) {
    /**
     * Returns a new scheme on each call, and the id picks which struct layout it handles.
     */
    fun getScheme(): Scheme = PayloadScheme(id)
}

object SchemeUtil {
    @JvmStatic
    fun closeQuietly(c: Closeable?) {
        // A null is skipped and an IOException from close is swallowed, but other exceptions still
        // propagate.
        try {
            c?.close()
        } catch (ignored: IOException) {
        }
    }
}

class TrustAllHostnameVerifier
