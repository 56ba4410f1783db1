/*
 * Declares the structs of the upload payload; each names its fields with Apache Thrift TField
 * descriptors whose names are left empty, so a field is known only by its type and id.
 */
package model

import app.upload.PayloadScheme
import app.upload.SchemeFactory
import app.upload.Struct
import org.apache.thrift.protocol.TField
import org.apache.thrift.protocol.TProtocol
import org.apache.thrift.protocol.TType

// The structs PayloadScheme writes and reads (its ids 1-6); issetBitfield marks the set primitive fields.

data class Response(
    @JvmField var respCode: Int = 0,
    @JvmField var msg: String? = null,
    @JvmField var imprint: Imprint? = null,
) : Struct {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it; a copy starts with
     * no bits set.
     */
    @JvmField var issetBitfield: Byte = 0

    /**
     * For an object field, set means non-null: passing false clears msg, and passing true changes
     * nothing.
     */
    fun setMsgIsSet(set: Boolean) {
        if (!set) msg = null
    }

    fun setImprintIsSet(set: Boolean) {
        if (!set) imprint = null
    }

    companion object {
        /**
         * Ids 1 to 3 follow the constructor order; respCode is the only primitive field, so it is
         * the only one issetBitfield can mark.
         */
        @JvmField val RESP_CODE_FIELD = TField("", TType.I32, 1)
        @JvmField val MSG_FIELD = TField("", TType.STRING, 2)
        @JvmField val IMPRINT_FIELD = TField("", TType.STRUCT, 3)
    }
}

data class EventRecord(
    @JvmField var name: String? = null,
    @JvmField var detail: String? = null,
    @JvmField var extra: String? = null,
    @JvmField var ts: Long = 0,
) : Struct {
    @JvmField var issetBitfield: Byte = 0

    companion object {
        @JvmField val NAME_FIELD = TField("", TType.STRING, 1)
        @JvmField val DETAIL_FIELD = TField("", TType.STRING, 2)
        @JvmField val EXTRA_FIELD = TField("", TType.STRING, 3)
        @JvmField val TS_FIELD = TField("", TType.I64, 4)
        /**
         * Maps the scheme class to SchemeFactory(2); Snapshot uses 3 and ImprintValue 6, while
         * Imprint builds PayloadScheme(5) itself.
         */
        @JvmField val SCHEMES = mapOf(PayloadScheme::class.java to SchemeFactory(2))
    }
}

data class Snapshot(
    @JvmField var identity: String? = null,
    @JvmField var ts: Long = 0,
    @JvmField var version: Int = 0,
) : Struct {
    @JvmField var issetBitfield: Byte = 0

    companion object {
        @JvmField val IDENTITY_FIELD = TField("", TType.STRING, 1)
        @JvmField val TS_FIELD = TField("", TType.I64, 2)
        @JvmField val VERSION_FIELD = TField("", TType.I32, 3)
        @JvmField val SCHEMES = mapOf(PayloadScheme::class.java to SchemeFactory(3))
    }
}

/**
 * Has no issetBitfield, because every field is an object whose presence is its nullness, and has
 * no SCHEMES entry.
 */
data class SnapshotBundle(
    @JvmField var snapshots: MutableMap<String, Snapshot>? = null,
    @JvmField var records: ArrayList<EventRecord>? = null,
    @JvmField var note: String? = null,
) : Struct {
    companion object {
        @JvmField val SNAPSHOTS_FIELD = TField("", TType.MAP, 1)
        @JvmField val RECORDS_FIELD = TField("", TType.LIST, 2)
        @JvmField val NOTE_FIELD = TField("", TType.STRING, 3)
    }
}

data class Imprint(
    @JvmField var entries: MutableMap<String, ImprintValue>? = null,
    @JvmField var version: Int = 0,
    @JvmField var tag: String? = null,
) : Struct {
    @JvmField var issetBitfield: Byte = 0

    /**
     * Each call makes a new PayloadScheme(5), so write and read keep no state between calls.
     */
    fun write(protocol: TProtocol) = PayloadScheme(5).write(protocol, this)

    fun read(protocol: TProtocol) = PayloadScheme(5).read(protocol, this)

    companion object {
        @JvmField val ENTRIES_FIELD = TField("", TType.MAP, 1)
        @JvmField val VERSION_FIELD = TField("", TType.I32, 2)
        @JvmField val TAG_FIELD = TField("", TType.STRING, 3)
    }
}

data class ImprintValue(
    @JvmField var value: String? = null,
    @JvmField var ts: Long = 0,
    @JvmField var tag: String? = null,
) : Struct {
    @JvmField var issetBitfield: Byte = 0

    /**
     * True when value is non-null; ts and tag are not checked.
     */
    fun hasValue() = value != null

    companion object {
        @JvmField val VALUE_FIELD = TField("", TType.STRING, 1)
        @JvmField val TS_FIELD = TField("", TType.I64, 2)
        @JvmField val TAG_FIELD = TField("", TType.STRING, 3)
        @JvmField val SCHEMES = mapOf(PayloadScheme::class.java to SchemeFactory(6))
    }
}
