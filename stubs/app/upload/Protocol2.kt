// Stand-in for the analytics SDK's Thrift-style protocol (not served by any registry): hands each call to libthrift's
// TCompactProtocol over the given transport (e.g. a TMemoryBuffer or a TIOStreamTransport).
package app.upload

import org.apache.thrift.protocol.TCompactProtocol
import org.apache.thrift.protocol.TList
import org.apache.thrift.protocol.TMap
import org.apache.thrift.protocol.TProtocol
import org.apache.thrift.protocol.TStruct
import org.apache.thrift.transport.TTransport
import java.nio.ByteBuffer

class Protocol2(transport: TTransport) {
    @JvmField val thrift: TProtocol = TCompactProtocol(transport)

    fun writeStructBegin() = thrift.writeStructBegin(TStruct())
    fun writeStructEnd() = thrift.writeStructEnd()
    fun writeFieldBegin(field: FieldHeader) = thrift.writeFieldBegin(field)
    fun writeFieldStop() = thrift.writeFieldStop()
    fun writeString(s: String) = thrift.writeString(s)
    fun writeI32(i: Int) = thrift.writeI32(i)
    fun writeI64(l: Long) = thrift.writeI64(l)
    fun writeBinary(b: ByteBuffer) = thrift.writeBinary(b)
    fun writeMapBegin(map: MapHeader) = thrift.writeMapBegin(TMap(map.keyType, map.valueType, map.size))
    fun writeListBegin(list: ListHeader) = thrift.writeListBegin(TList(list.elemType, list.size))

    fun readStructBegin() = thrift.readStructBegin()
    fun readStructEnd() = thrift.readStructEnd()
    fun readFieldBegin() = thrift.readFieldBegin().let { FieldHeader(it.type, it.id) }
    fun readString(): String = thrift.readString()
    fun readI32() = thrift.readI32()
    fun readI64() = thrift.readI64()
    fun readBinary(): ByteBuffer = thrift.readBinary()
    fun readMapBegin() = thrift.readMapBegin().let { MapHeader(it.keyType, it.valueType, it.size) }
    fun readListBegin() = thrift.readListBegin().let { ListHeader(it.elemType, it.size) }
}
