package app.upload

import org.apache.thrift.protocol.TField
import org.apache.thrift.protocol.TProtocolUtil
import java.io.Closeable
import java.io.IOException

/** A struct that PayloadScheme writes and reads; validate() checks what its read and write don't. */
interface Struct {
    fun validate() {}
}

/** Writes and reads one kind of struct through a Protocol2. */
interface Scheme {
    @Throws(SchemeException::class)
    fun write(protocol: Protocol2, struct: Struct)

    fun read(protocol: Protocol2, struct: Struct)
}

open class SchemeException(message: String?) : Exception(message)

class ProtocolException(message: String) : SchemeException(message)

/** A struct field's wire type (Thrift's numbering) and id. */
class FieldHeader(type: Byte, id: Short) : TField("", type, id)

class MapHeader(@JvmField val keyType: Byte, @JvmField val valueType: Byte, @JvmField val size: Int)

class ListHeader(@JvmField val elemType: Byte, @JvmField val size: Int)

/** Gives the PayloadScheme of one struct kind (the id PayloadScheme switches on). */
class SchemeFactory(private val id: Int) {
    fun getScheme(): Scheme = PayloadScheme(id)
}

object SchemeUtil {
    @JvmStatic
    fun skip(protocol: Protocol2, type: Byte) = TProtocolUtil.skip(protocol.thrift, type)

    @JvmStatic
    fun closeQuietly(c: Closeable?) {
        try {
            c?.close()
        } catch (ignored: IOException) {
        }
    }
}

class TrustAllHostnameVerifier
