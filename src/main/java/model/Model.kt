package model

import app.upload.FieldHeader
import app.upload.PayloadScheme
import app.upload.Protocol2
import app.upload.SchemeFactory
import app.upload.Struct

// The structs PayloadScheme writes and reads (its ids 1-6); issetBitfield marks the set primitive fields.

data class Response(
    @JvmField var respCode: Int = 0,
    @JvmField var msg: String? = null,
    @JvmField var imprint: Imprint? = null,
) : Struct {
    @JvmField var issetBitfield: Byte = 0

    fun setMsgIsSet(set: Boolean) {
        if (!set) msg = null
    }

    fun setImprintIsSet(set: Boolean) {
        if (!set) imprint = null
    }

    companion object {
        @JvmField val RESP_CODE_FIELD = FieldHeader(8, 1)
        @JvmField val MSG_FIELD = FieldHeader(11, 2)
        @JvmField val IMPRINT_FIELD = FieldHeader(12, 3)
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
        @JvmField val NAME_FIELD = FieldHeader(11, 1)
        @JvmField val DETAIL_FIELD = FieldHeader(11, 2)
        @JvmField val EXTRA_FIELD = FieldHeader(11, 3)
        @JvmField val TS_FIELD = FieldHeader(10, 4)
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
        @JvmField val IDENTITY_FIELD = FieldHeader(11, 1)
        @JvmField val TS_FIELD = FieldHeader(10, 2)
        @JvmField val VERSION_FIELD = FieldHeader(8, 3)
        @JvmField val SCHEMES = mapOf(PayloadScheme::class.java to SchemeFactory(3))
    }
}

data class SnapshotBundle(
    @JvmField var snapshots: MutableMap<String, Snapshot>? = null,
    @JvmField var records: ArrayList<EventRecord>? = null,
    @JvmField var note: String? = null,
) : Struct {
    companion object {
        @JvmField val SNAPSHOTS_FIELD = FieldHeader(13, 1)
        @JvmField val RECORDS_FIELD = FieldHeader(15, 2)
        @JvmField val NOTE_FIELD = FieldHeader(11, 3)
    }
}

data class Imprint(
    @JvmField var entries: MutableMap<String, ImprintValue>? = null,
    @JvmField var version: Int = 0,
    @JvmField var tag: String? = null,
) : Struct {
    @JvmField var issetBitfield: Byte = 0

    fun write(protocol: Protocol2) = PayloadScheme(5).write(protocol, this)

    fun read(protocol: Protocol2) = PayloadScheme(5).read(protocol, this)

    companion object {
        @JvmField val ENTRIES_FIELD = FieldHeader(13, 1)
        @JvmField val VERSION_FIELD = FieldHeader(8, 2)
        @JvmField val TAG_FIELD = FieldHeader(11, 3)
    }
}

data class ImprintValue(
    @JvmField var value: String? = null,
    @JvmField var ts: Long = 0,
    @JvmField var tag: String? = null,
) : Struct {
    @JvmField var issetBitfield: Byte = 0

    fun hasValue() = value != null

    companion object {
        @JvmField val VALUE_FIELD = FieldHeader(11, 1)
        @JvmField val TS_FIELD = FieldHeader(10, 2)
        @JvmField val TAG_FIELD = FieldHeader(11, 3)
        @JvmField val SCHEMES = mapOf(PayloadScheme::class.java to SchemeFactory(6))
    }
}

enum class ImprintValueField { VALUE }
