/*
 * Mutable Thrift-style struct of ten fields (four leading texts and body, three ints, two trailing
 * texts and an extra code) with TField descriptors that give each field's wire type and id.
 */
package app.upload

import org.apache.thrift.protocol.TField
import org.apache.thrift.protocol.TType
import java.nio.ByteBuffer

/** The request PayloadScheme id 0 writes; bits 0-2 of issetBitfield mark the required ints read, bit 3 extraCode. */
data class RequestPayload(
    @JvmField var leadText: String? = null,
    @JvmField var secondText: String? = null,
    @JvmField var thirdText: String? = null,
    @JvmField var serialNum: Int = 0,
    @JvmField var tsSecs: Int = 0,
    @JvmField var length: Int = 0,
    @JvmField var body: ByteBuffer? = null,
    @JvmField var tailText: String? = null,
    @JvmField var lastText: String? = null,
    @JvmField var extraCode: Int = 0,
) : Struct {
    /**
     * Bits record which int fields were set or read. For example, if only the three required ints
     * are read the value is 0b0111, which is 7, and if extraCode is read as well it is 15.
     */
    @JvmField var issetBitfield: Byte = 0

    companion object {
        /**
         * Ids 1 to 10 follow the constructor order. BODY_FIELD uses TType.STRING because Thrift
         * sends binary data as a string type.
         */
        @JvmField val LEAD_TEXT_FIELD = TField("", TType.STRING, 1)
        @JvmField val SECOND_TEXT_FIELD = TField("", TType.STRING, 2)
        @JvmField val THIRD_TEXT_FIELD = TField("", TType.STRING, 3)
        /**
         * The I32 descriptors are the four int fields that issetBitfield tracks.
         */
        @JvmField val SERIAL_NUM_FIELD = TField("", TType.I32, 4)
        @JvmField val TS_SECS_FIELD = TField("", TType.I32, 5)
        @JvmField val LENGTH_FIELD = TField("", TType.I32, 6)
        @JvmField val BODY_FIELD = TField("", TType.STRING, 7)
        @JvmField val TAIL_TEXT_FIELD = TField("", TType.STRING, 8)
        @JvmField val LAST_TEXT_FIELD = TField("", TType.STRING, 9)
        @JvmField val EXTRA_CODE_FIELD = TField("", TType.I32, 10)
    }
}
