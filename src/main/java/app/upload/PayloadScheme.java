/*
 * Serializes and deserializes six Thrift struct types with one scheme class, and also holds the
 * helpers that prepare and send upload bodies over HTTP. The int passed to the constructor picks
 * the struct type that both write and read handle, so one instance serves exactly one type. Nested
 * maps and lists reach their element types through each type's SCHEMES lookup keyed by this class,
 * so nested values go through these same switch branches. Required fields are tracked with
 * per-struct issetBitfield bytes, set while reading and checked when the STOP marker arrives. The
 * static helpers XOR-mask bytes, strip bulky sections from a JSON payload, gzip and POST bytes,
 * and fetch masked bytes back.
 */
package app.upload;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.json.JSONObject;

import model.EventRecord;
import model.Imprint;
import model.ImprintValue;
import model.Response;
import model.Snapshot;
import model.SnapshotBundle;
import store.LogStore;
import util.DeviceInfo;
import util.StreamUtil;

public final class PayloadScheme implements Scheme {
    public static TrustAllHostnameVerifier hostnameVerifier;
    /**
     * Selects the struct branch in both write and read: 0 RequestPayload, 1 Response, 2
     * EventRecord, 3 Snapshot, 4 SnapshotBundle, 5 Imprint, and any other value ImprintValue. A
     * struct passed with the wrong id fails the cast at the top of that branch.
     */
    public final int schemeId;

    public PayloadScheme(int id) {
        this.schemeId = id;
    }

    // Sets or clears a single bit of a flag byte
    public static final byte setBit(byte b, int pos, boolean value) {
        // The mask is 1 shifted left by pos, ORed in to set the bit and ANDed with its complement
        // to clear it. For example, setBit(0, 3, true) gives 8, and setBit(0x0F, 1, false) gives
        // 0x0D. Only pos 0 to 7 affects the byte.
        return (byte) (value ? b | (1 << pos) : b & ~(1 << pos));
    }

    public static final boolean isBitSet(byte b, int pos) {
        // Tests the same mask that setBit uses, so isBitSet(8, 3) is true and isBitSet(8, 2) is
        // false.
        return (b & (1 << pos)) != 0;
    }

    // Serialization entry
    @Override
    public final void write(TProtocol protocol, Struct struct) throws TException {
        // Each branch writes the fields in ascending id order and ends with a STOP marker.
        // Optional object fields are written only when non-null, and optional primitive fields
        // only when their isset bit is on.
        switch (this.schemeId) {
            case 0: {
                RequestPayload payload = (RequestPayload) struct;
                // validate runs before anything reaches the protocol, so when it throws, no bytes
                // of this struct have been written.
                payload.validate();
                protocol.writeStructBegin(new TStruct());
                if (payload.leadText != null) {
                    protocol.writeFieldBegin(RequestPayload.LEAD_TEXT_FIELD);
                    protocol.writeString(payload.leadText);
                }
                if (payload.secondText != null) {
                    protocol.writeFieldBegin(RequestPayload.SECOND_TEXT_FIELD);
                    protocol.writeString(payload.secondText);
                }
                if (payload.thirdText != null) {
                    protocol.writeFieldBegin(RequestPayload.THIRD_TEXT_FIELD);
                    protocol.writeString(payload.thirdText);
                }
                // The three i32 fields are written on every call with whatever value they hold,
                // even 0. This matches the read side, which rejects input missing any of them.
                protocol.writeFieldBegin(RequestPayload.SERIAL_NUM_FIELD);
                protocol.writeI32(payload.serialNum);
                protocol.writeFieldBegin(RequestPayload.TS_SECS_FIELD);
                protocol.writeI32(payload.tsSecs);
                protocol.writeFieldBegin(RequestPayload.LENGTH_FIELD);
                protocol.writeI32(payload.length);
                if (payload.body != null) {
                    protocol.writeFieldBegin(RequestPayload.BODY_FIELD);
                    protocol.writeBinary(payload.body);
                }
                if (payload.tailText != null) {
                    protocol.writeFieldBegin(RequestPayload.TAIL_TEXT_FIELD);
                    protocol.writeString(payload.tailText);
                }
                if (payload.lastText != null) {
                    protocol.writeFieldBegin(RequestPayload.LAST_TEXT_FIELD);
                    protocol.writeString(payload.lastText);
                }
                // extraCode is the only optional primitive here, so its presence comes from bit 3,
                // the same bit that read sets when it decodes field 10.
                if (isBitSet(payload.issetBitfield, 3)) {
                    protocol.writeFieldBegin(RequestPayload.EXTRA_CODE_FIELD);
                    protocol.writeI32(payload.extraCode);
                }
                protocol.writeFieldStop();
                protocol.writeStructEnd();
                break;
            }
            case 1: {
                Response response = (Response) struct;
                // Only the nested imprint is checked before writing. The response itself has no
                // validate call, and respCode is always written.
                if (response.imprint != null) response.imprint.validate();

                protocol.writeStructBegin(new TStruct());
                protocol.writeFieldBegin(Response.RESP_CODE_FIELD);
                protocol.writeI32(response.respCode);
                if (response.msg != null && response.msg != null) {
                    protocol.writeFieldBegin(Response.MSG_FIELD);
                    protocol.writeString(response.msg);
                }
                if (response.imprint != null && response.imprint != null) {
                    protocol.writeFieldBegin(Response.IMPRINT_FIELD);
                    // The nested imprint serializes itself through its own write method, which is
                    // expected to reach the schemeId 5 branch of this class.
                    response.imprint.write(protocol);
                }
                protocol.writeFieldStop();
                protocol.writeStructEnd();
                break;
            }
            case 2: {
                EventRecord event = (EventRecord) struct;
                // The three string fields are optional, while ts is written unconditionally as an
                // i64, which pairs with the read side requiring field 4.
                event.validate();
                protocol.writeStructBegin(new TStruct());
                if (event.name != null) {
                    protocol.writeFieldBegin(EventRecord.NAME_FIELD);
                    protocol.writeString(event.name);
                }
                if (event.detail != null && event.detail != null) {
                    protocol.writeFieldBegin(EventRecord.DETAIL_FIELD);
                    protocol.writeString(event.detail);
                }
                if (event.extra != null) {
                    protocol.writeFieldBegin(EventRecord.EXTRA_FIELD);
                    protocol.writeString(event.extra);
                }
                protocol.writeFieldBegin(EventRecord.TS_FIELD);
                protocol.writeI64(event.ts);
                protocol.writeFieldStop();
                protocol.writeStructEnd();
                break;
            }
            case 3: {
                Snapshot config = (Snapshot) struct;
                // identity is required. It is checked before writeStructBegin, so a missing
                // identity throws without leaving a half-written struct in the stream.
                if (config.identity != null) {
                    protocol.writeStructBegin(new TStruct());
                    if (config.identity != null) {
                        protocol.writeFieldBegin(Snapshot.IDENTITY_FIELD);
                        protocol.writeString(config.identity);
                    }
                    // ts and version are always written. The read side needs both bit 0 (ts) and
                    // bit 1 (version) set as well as a non-null identity.
                    protocol.writeFieldBegin(Snapshot.TS_FIELD);
                    protocol.writeI64(config.ts);
                    protocol.writeFieldBegin(Snapshot.VERSION_FIELD);
                    protocol.writeI32(config.version);
                    protocol.writeFieldStop();
                    protocol.writeStructEnd();
                    break;
                }
                throw new TProtocolException(new StringBuilder().append("Required field 'identity' was not present! Struct: ").append(config.toString()).toString());
            }
            case 4: {
                SnapshotBundle envelope = (SnapshotBundle) struct;
                if (envelope.snapshots != null) {
                    protocol.writeStructBegin(new TStruct());
                    if (envelope.snapshots != null) {
                        protocol.writeFieldBegin(SnapshotBundle.SNAPSHOTS_FIELD);
                        // The map header carries the entry count from size(), so the map must not
                        // change during the loop or the count and the entries written would
                        // disagree.
                        protocol.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, envelope.snapshots.size()));
                        Iterator it = envelope.snapshots.entrySet().iterator();
                        while (it.hasNext()) {
                            java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
                            protocol.writeString((String) entry.getKey());
                            Snapshot value = (Snapshot) entry.getValue();
                            // Each value is written by the Snapshot scheme picked through the
                            // SCHEMES lookup, which recurses into the schemeId 3 branch. A
                            // snapshot without identity therefore aborts the whole bundle partway
                            // through the map.
                            Snapshot.SCHEMES.get(PayloadScheme.class).getScheme().write(protocol, value);
                        }
                    }
                    if (envelope.records != null && envelope.records != null) {
                        protocol.writeFieldBegin(SnapshotBundle.RECORDS_FIELD);
                        // The records list is optional. Its header fixes the element count from
                        // size(), and the loop then writes exactly that many EventRecord structs.
                        protocol.writeListBegin(new TList(TType.STRUCT, envelope.records.size()));
                        ArrayList items = envelope.records;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            EventRecord item = (EventRecord) items.get(i);
                            EventRecord.SCHEMES.get(PayloadScheme.class).getScheme().write(protocol, item);
                        }
                    }
                    if (envelope.note != null && envelope.note != null) {
                        protocol.writeFieldBegin(SnapshotBundle.NOTE_FIELD);
                        protocol.writeString(envelope.note);
                    }
                    protocol.writeFieldStop();
                    protocol.writeStructEnd();
                    break;
                }
                throw new TProtocolException(new StringBuilder().append("Required field 'snapshots' was not present! Struct: ").append(envelope.toString()).toString());
            }
            case 5: {
                Imprint info = (Imprint) struct;
                info.validate();
                protocol.writeStructBegin(new TStruct());
                // entries is optional here, but version is always written. read demands version,
                // through bit 0, before it accepts an Imprint.
                if (info.entries != null) {
                    protocol.writeFieldBegin(Imprint.ENTRIES_FIELD);
                    protocol.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, info.entries.size()));
                    Iterator it = info.entries.entrySet().iterator();
                    while (it.hasNext()) {
                        java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
                        protocol.writeString((String) entry.getKey());
                        ImprintValue value = (ImprintValue) entry.getValue();
                        // Every map value is an ImprintValue, written through its scheme lookup,
                        // which lands in this method's default branch.
                        ImprintValue.SCHEMES.get(PayloadScheme.class).getScheme().write(protocol, value);
                    }
                }
                protocol.writeFieldBegin(Imprint.VERSION_FIELD);
                protocol.writeI32(info.version);
                if (info.tag != null) {
                    protocol.writeFieldBegin(Imprint.TAG_FIELD);
                    protocol.writeString(info.tag);
                }
                protocol.writeFieldStop();
                protocol.writeStructEnd();
                break;
            }
            default: {
                ImprintValue imprintValue = (ImprintValue) struct;
                protocol.writeStructBegin(new TStruct());
                // The value string needs both a non-null reference and hasValue() to be written. A
                // non-null value that hasValue() rejects is left out of the output.
                if (imprintValue.value != null && imprintValue.hasValue()) {
                    protocol.writeFieldBegin(ImprintValue.VALUE_FIELD);
                    protocol.writeString(imprintValue.value);
                }
                // ts is written only when bit 0 is set, which read sets on decoding field 2. An
                // ImprintValue built in code must set that bit itself for ts to be sent.
                if (isBitSet(imprintValue.issetBitfield, 0)) {
                    protocol.writeFieldBegin(ImprintValue.TS_FIELD);
                    protocol.writeI64(imprintValue.ts);
                }
                if (imprintValue.tag != null && imprintValue.tag != null) {
                    protocol.writeFieldBegin(ImprintValue.TAG_FIELD);
                    protocol.writeString(imprintValue.tag);
                }
                protocol.writeFieldStop();
                protocol.writeStructEnd();
                break;
            }
        }
    }

    // Deserialization entry
    @Override
    public final void read(TProtocol protocol, Struct struct) {
        try {
            // Every branch loops over field headers until STOP. A field with an unknown id or an
            // unexpected wire type is skipped with TProtocolUtil.skip, so extra or retyped fields
            // from a newer writer do not break reading.
            switch (this.schemeId) {
                case 0: {
                    RequestPayload payload = (RequestPayload) struct;
                    protocol.readStructBegin();
                    // The loop ends only through return or throw, so control never falls through
                    // into the next case of the switch.
                    while (true) {
                        TField hdr = protocol.readFieldBegin();
                        byte ftype = hdr.type;
                        if (ftype == TType.STOP) {
                            protocol.readStructEnd();
                            // The required fields are checked in order: serial_num (bit 0), then
                            // ts_secs (bit 1), then length (bit 2). The first missing one names
                            // the exception, and validate runs only when all three are present.
                            if (!isBitSet(payload.issetBitfield, 0)) {
                                throw new TProtocolException(new StringBuilder().append("Required field 'serial_num' was not found in serialized data! Struct: ").append(toString()).toString());
                            } else if (!isBitSet(payload.issetBitfield, 1)) {
                                throw new TProtocolException(new StringBuilder().append("Required field 'ts_secs' was not found in serialized data! Struct: ").append(toString()).toString());
                            } else if (isBitSet(payload.issetBitfield, 2)) {
                                payload.validate();
                                return;
                            } else {
                                throw new TProtocolException(new StringBuilder().append("Required field 'length' was not found in serialized data! Struct: ").append(toString()).toString());
                            }
                        }
                        // Ids 1 to 10 map to the fields in the same order write emits them. Ids 7
                        // and 1 to 3 share the STRING wire type, but id 7 is read as binary into
                        // body.
                        switch (hdr.id) {
                            case 1:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    payload.leadText = protocol.readString();
                                    break;
                                }
                            case 2:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    payload.secondText = protocol.readString();
                                    break;
                                }
                            case 3:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    payload.thirdText = protocol.readString();
                                    break;
                                }
                            case 4:
                                if (ftype != TType.I32) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    payload.serialNum = protocol.readI32();
                                    // Setting bit 0 is what lets the STOP check accept the struct.
                                    // A serialNum of 0 still counts as present once the field has
                                    // been seen.
                                    payload.issetBitfield = setBit(payload.issetBitfield, 0, true);
                                    break;
                                }
                            case 5:
                                if (ftype != TType.I32) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    payload.tsSecs = protocol.readI32();
                                    payload.issetBitfield = setBit(payload.issetBitfield, 1, true);
                                    break;
                                }
                            case 6:
                                if (ftype != TType.I32) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    payload.length = protocol.readI32();
                                    payload.issetBitfield = setBit(payload.issetBitfield, 2, true);
                                    break;
                                }
                            case 7:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    payload.body = protocol.readBinary();
                                    break;
                                }
                            case 8:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    payload.tailText = protocol.readString();
                                    break;
                                }
                            case 9:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    payload.lastText = protocol.readString();
                                    break;
                                }
                            case 10:
                                if (ftype != TType.I32) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    payload.extraCode = protocol.readI32();
                                    // Bit 3 records that extraCode came off the wire, so writing
                                    // this payload back out will include field 10 again.
                                    payload.issetBitfield = setBit(payload.issetBitfield, 3, true);
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(protocol, ftype);
                                break;
                        }
                    }
                }
                case 1: {
                    Response response = (Response) struct;
                    protocol.readStructBegin();
                    while (true) {
                        TField hdr = protocol.readFieldBegin();
                        byte ftype = hdr.type;
                        if (ftype == TType.STOP) {
                            protocol.readStructEnd();
                            // resp_code (bit 0) is the only required field. The nested imprint is
                            // validated only when field 3 was present.
                            if (isBitSet(response.issetBitfield, 0)) {
                                if (response.imprint != null) {
                                    response.imprint.validate();
                                    return;
                                }
                                return;
                            }
                            throw new TProtocolException(new StringBuilder().append("Required field 'resp_code' was not found in serialized data! Struct: ").append(toString()).toString());
                        }
                        switch (hdr.id) {
                            case 1:
                                if (ftype != TType.I32) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    response.respCode = protocol.readI32();
                                    response.issetBitfield = setBit(response.issetBitfield, 0, true);
                                    break;
                                }
                            case 2:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    response.msg = protocol.readString();
                                    // msg and imprint record their presence through setter methods
                                    // instead of direct bit operations, unlike resp_code.
                                    response.setMsgIsSet(true);
                                    break;
                                }
                            case 3:
                                if (ftype != TType.STRUCT) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    // A fresh Imprint is created for each occurrence, so a
                                    // repeated field 3 replaces the earlier one instead of merging
                                    // with it.
                                    response.imprint = new Imprint();
                                    response.imprint.read(protocol);
                                    response.setImprintIsSet(true);
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(protocol, ftype);
                                break;
                        }
                    }
                }
                case 2: {
                    EventRecord event = (EventRecord) struct;
                    protocol.readStructBegin();
                    while (true) {
                        TField hdr = protocol.readFieldBegin();
                        byte ftype = hdr.type;
                        if (ftype == TType.STOP) {
                            protocol.readStructEnd();
                            // Only ts is required. name, detail and extra may stay null after a
                            // successful read.
                            if (isBitSet(event.issetBitfield, 0)) {
                                event.validate();
                                return;
                            }
                            throw new TProtocolException(new StringBuilder().append("Required field 'ts' was not found in serialized data! Struct: ").append(toString()).toString());
                        }
                        switch (hdr.id) {
                            case 1:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    event.name = protocol.readString();
                                    break;
                                }
                            case 2:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    event.detail = protocol.readString();
                                    break;
                                }
                            case 3:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    event.extra = protocol.readString();
                                    break;
                                }
                            case 4:
                                if (ftype != TType.I64) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    event.ts = protocol.readI64();
                                    event.issetBitfield = setBit(event.issetBitfield, 0, true);
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(protocol, ftype);
                                break;
                        }
                    }
                }
                case 3: {
                    Snapshot config = (Snapshot) struct;
                    protocol.readStructBegin();
                    while (true) {
                        TField hdr = protocol.readFieldBegin();
                        byte ftype = hdr.type;
                        if (ftype == TType.STOP) {
                            protocol.readStructEnd();
                            // ts (bit 0) is checked first, then version (bit 1), and identity must
                            // be non-null as well. A Snapshot can fail on any one of the three.
                            if (!isBitSet(config.issetBitfield, 0)) {
                                throw new TProtocolException(new StringBuilder().append("Required field 'ts' was not found in serialized data! Struct: ").append(toString()).toString());
                            } else if (isBitSet(config.issetBitfield, 1)) {
                                if (config.identity != null) {
                                    return;
                                }
                                throw new TProtocolException(new StringBuilder().append("Required field 'identity' was not present! Struct: ").append(config.toString()).toString());
                            } else {
                                throw new TProtocolException(new StringBuilder().append("Required field 'version' was not found in serialized data! Struct: ").append(toString()).toString());
                            }
                        }
                        switch (hdr.id) {
                            case 1:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    config.identity = protocol.readString();
                                    break;
                                }
                            case 2:
                                if (ftype != TType.I64) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    config.ts = protocol.readI64();
                                    config.issetBitfield = setBit(config.issetBitfield, 0, true);
                                    break;
                                }
                            case 3:
                                if (ftype != TType.I32) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    config.version = protocol.readI32();
                                    config.issetBitfield = setBit(config.issetBitfield, 1, true);
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(protocol, ftype);
                                break;
                        }
                    }
                }
                case 4: {
                    SnapshotBundle cfg = (SnapshotBundle) struct;
                    protocol.readStructBegin();
                    while (true) {
                        TField hdr = protocol.readFieldBegin();
                        byte ftype = hdr.type;
                        if (ftype == TType.STOP) {
                            protocol.readStructEnd();
                            // Only the snapshots map is required. records and note may stay null,
                            // and an empty map with zero entries still passes.
                            if (cfg.snapshots != null) {
                                return;
                            }
                            throw new TProtocolException(new StringBuilder().append("Required field 'snapshots' was not present! Struct: ").append(cfg.toString()).toString());
                        }
                        switch (hdr.id) {
                            case 1:
                                if (ftype != TType.MAP) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    TMap map = protocol.readMapBegin();
                                    // The capacity is twice the entry count so that all entries
                                    // fit under HashMap's default 0.75 load factor without a
                                    // rehash. For example, 10 entries ask for 20, which rounds to
                                    // a 32-slot table with a threshold of 24.
                                    cfg.snapshots = new HashMap(map.size * 2);
                                    for (int i = 0; i < map.size; i++) {
                                        String key = protocol.readString();
                                        Snapshot snap = new Snapshot();
                                        // Each value is decoded by the Snapshot scheme, so a
                                        // snapshot missing a required field throws out of the
                                        // whole bundle read.
                                        Snapshot.SCHEMES.get(PayloadScheme.class).getScheme().read(protocol, snap);
                                        cfg.snapshots.put(key, snap);
                                    }
                                    break;
                                }
                            case 2:
                                if (ftype != TType.LIST) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    TList lh = protocol.readListBegin();
                                    // The list is presized to the count from the header, and
                                    // exactly that many EventRecord structs are then read in
                                    // order.
                                    cfg.records = new ArrayList(lh.size);
                                    for (int i = 0; i < lh.size; i++) {
                                        EventRecord entry = new EventRecord();
                                        EventRecord.SCHEMES.get(PayloadScheme.class).getScheme().read(protocol, entry);
                                        cfg.records.add(entry);
                                    }
                                    break;
                                }
                            case 3:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    cfg.note = protocol.readString();
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(protocol, ftype);
                                break;
                        }
                    }
                }
                case 5: {
                    Imprint imprint = (Imprint) struct;
                    protocol.readStructBegin();
                    while (true) {
                        TField hdr = protocol.readFieldBegin();
                        byte ftype = hdr.type;
                        if (ftype == TType.STOP) {
                            protocol.readStructEnd();
                            if (isBitSet(imprint.issetBitfield, 0)) {
                                imprint.validate();
                                return;
                            }
                            throw new TProtocolException(new StringBuilder().append("Required field 'version' was not found in serialized data! Struct: ").append(toString()).toString());
                        }
                        switch (hdr.id) {
                            case 1:
                                if (ftype != TType.MAP) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    TMap map = protocol.readMapBegin();
                                    imprint.entries = new HashMap(map.size * 2);
                                    for (int i = 0; i < map.size; i++) {
                                        String key = protocol.readString();
                                        ImprintValue value = new ImprintValue();
                                        // The isset byte is cleared before decoding, so ts counts
                                        // as present only if this entry's own field 2 is read.
                                        value.issetBitfield = 0;
                                        ImprintValue.SCHEMES.get(PayloadScheme.class).getScheme().read(protocol, value);
                                        imprint.entries.put(key, value);
                                    }
                                    break;
                                }
                            case 2:
                                if (ftype != TType.I32) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    // version is required. The STOP check accepts the struct only
                                    // once bit 0 is set here.
                                    imprint.version = protocol.readI32();
                                    imprint.issetBitfield = setBit(imprint.issetBitfield, 0, true);
                                    break;
                                }
                            case 3:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    imprint.tag = protocol.readString();
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(protocol, ftype);
                                break;
                        }
                    }
                }
                // ImprintValue has no required fields. Any subset of the three, including none, is
                // accepted without further checks.
                default: {
                    ImprintValue imprintValue = (ImprintValue) struct;
                    protocol.readStructBegin();
                    while (true) {
                        TField hdr = protocol.readFieldBegin();
                        byte ftype = hdr.type;
                        if (ftype == TType.STOP) {
                            protocol.readStructEnd();
                            return;
                        }
                        switch (hdr.id) {
                            case 1:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    imprintValue.value = protocol.readString();
                                    break;
                                }
                            case 2:
                                if (ftype != TType.I64) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    imprintValue.ts = protocol.readI64();
                                    imprintValue.issetBitfield = setBit(imprintValue.issetBitfield, 0, true);
                                    break;
                                }
                            case 3:
                                if (ftype != TType.STRING) {
                                    TProtocolUtil.skip(protocol, ftype);
                                    break;
                                } else {
                                    imprintValue.tag = protocol.readString();
                                    break;
                                }
                            default:
                                TProtocolUtil.skip(protocol, ftype);
                                break;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Every Throwable, including the checked TException from the protocol, leaves read
            // unchanged and unwrapped even though read declares no checked exceptions. The throw
            // keyword here only tells the compiler the path ends, since rethrow never returns.
            throw rethrow(t);
        }
    }

    // Static utility logic

    // XORs the data in place with the repeating key and the low byte of each index
    public static byte[] xorBytes(byte[] data, byte[] key) {
        // When data or key is null or has length zero, the array is returned as it came in, with
        // no change.
        if (data != null && data.length != 0 && key != null && key.length != 0) {
            for (int j = 0; j < data.length; j++) {
                // Each byte is XORed with the key byte at j modulo the key length and with the low
                // 8 bits of its index. For example, with a 4-byte key, index 300 uses key[0] and
                // the constant 44. Because XOR undoes itself, running the same key over the result
                // restores the input. The array passed in is changed in place and also returned.
                data[j] = (byte) ((data[j] ^ key[j % key.length] ^ (j & 0xFF)));
            }
        }
        return data;
    }

    /**
     * Returns a copy holding only content and header, with the analytics ekv, gkv and error
     * entries removed. It returns null when that copy is still over maxSize bytes, and it returns
     * an empty object when payload has no content.
     */
    public static JSONObject trimPayload(Context ctx, long maxSize, JSONObject payload) {
        JSONObject trimmed = new JSONObject();
        try {
            if (payload.has("content")) {
                // org.json hands back the nested objects themselves, so the removals below also
                // change the payload that the caller passed in.
                JSONObject content = payload.getJSONObject("content");
                if (content.has("analytics")) {
                    JSONObject analytics = content.getJSONObject("analytics");
                    if (analytics.has("ekv")) {
                        analytics.remove("ekv");
                    }
                    if (analytics.has("gkv")) {
                        analytics.remove("gkv");
                    }
                    if (analytics.has("error")) {
                        analytics.remove("error");
                    }
                    // Putting analytics back under the same key replaces the entry with the same
                    // object, so content keeps its pruned analytics.
                    content.put("analytics", analytics);
                }
                trimmed.put("content", content);
                if (payload.has("header")) {
                    trimmed.put("header", payload.getJSONObject("header"));
                }
                // The size is the byte length of the compact JSON text in the platform charset, so
                // multibyte characters count more than once. For example, with maxSize 1000, a
                // trimmed body of 1200 bytes gives null.
                if (trimmed.toString().getBytes().length > maxSize) {
                    trimmed = null;
                    // When even the trimmed body is too large, the stored log state is reset, the
                    // stored events are cleared and persisted, and pending events are dropped, so
                    // the same oversized data is not built again.
                    LogStore.getInstance(ctx).resetState();
                    LogStore.getInstance(ctx).clearEvents();
                    LogStore.getInstance(ctx).persist(true, false);
                    LogStore.getInstance(ctx).pendingEvents.clear();
                }
            }
        } catch (Throwable t) {}
        // Any exception in the JSON handling is swallowed, and the method returns whatever trimmed
        // held at that moment: the partly built copy, or null if the size check had already run.
        return trimmed;
    }

    public static void uploadGzipped(String url, byte[] bytes) {
        HttpURLConnection conn = null;
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            GZIPOutputStream gz = null;
            byte[] payload;
            try {
                try {
                    // The gzip stream wraps the in-memory buffer. A failed write is swallowed, so
                    // the buffer may then hold only part of the compressed data.
                    gz = new GZIPOutputStream(bo);
                    gz.write(bytes);
                } catch (Throwable th) {
                    th.getMessage();
                } finally {
                    // Closing the gzip stream finishes the deflater and writes the gzip trailer.
                    // It must come before toByteArray, or the buffer would lack the end of the
                    // gzip data.
                    SchemeUtil.closeQuietly(gz);
                }
                // The compressed bytes then pass through xorBytes. Any failure while masking
                // leaves payload null instead of aborting the upload.
                payload = xorBytes(bo.toByteArray(), "".getBytes());
            } catch (Throwable th) {
                payload = null;
            }
            // TextUtils.isEmpty returns true for null, so headerName always resolves to "appkey".
            String headerName = TextUtils.isEmpty(null) ? "appkey" : null;
            // The response code is read after the POST, but the result of the check has no effect,
            // so the upload is fire-and-forget for the caller.
            conn = openUploadConnection(url, headerName, payload);
            if (conn != null && (conn.getResponseCode() != HttpURLConnection.HTTP_OK && !"https://cnlogs.umeng.com/ext_event".equals(url))) {
                "https://cnlogs.umeng.com/uapp_ekverr_logs".equals(url);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // The connection is always disconnected here, on both success and failure, because the
            // caller never receives it.
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * POSTs payload as an octet stream and returns the connection without reading the response, so
     * the caller reads the status and body and then disconnects. On any exception the stack trace
     * is printed and the connection is still returned, which may be null or may not have sent the
     * body.
     */
    public static HttpURLConnection openUploadConnection(String urlStr, String headerName, byte[] payload) {
        HttpURLConnection conn = null;
        try {
            URL targetUrl = new URL(urlStr);
            conn = (HttpURLConnection) targetUrl.openConnection();
            // Passing null key and trust managers to init makes the TLS context use the platform's
            // default ones. The factory is installed only on HTTPS connections, so plain HTTP URLs
            // skip it.
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, null, new SecureRandom());
            if (conn instanceof HttpsURLConnection) ((HttpsURLConnection) conn).setSSLSocketFactory(ctx.getSocketFactory());
            conn.setRequestMethod("POST");
            // Both the connect and read timeouts are 15000 ms, that is, 15 seconds each, so a
            // stalled server blocks the calling thread for at most about that long per phase.
            conn.setConnectTimeout(15000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setReadTimeout(15000);
            conn.addRequestProperty("Content-Type", "application/octet-stream");
            // The header named by headerName is added without replacing earlier values, and the
            // two callers pass "appkey" and "ak".
            conn.addRequestProperty(headerName, "");
            conn.setRequestProperty("User-Agent", DeviceInfo.getUserAgent());
            // The body is written after connect() and the stream is closed right away. The request
            // is sent once the caller asks for the response code.
            conn.connect();
            OutputStream out = conn.getOutputStream();
            out.write(payload);
            out.flush();
            out.close();
            return conn;
        } catch (Exception e) {
            e.printStackTrace();
            return conn;
        }
    }

    /**
     * Sends the masked param bytes and unmasks the reply with the "ak" response header as the key.
     * It returns null on any failure, on a non-200 status, or when that header is missing or
     * empty.
     */
    public static byte[] fetchConfig(String param) {
        // getBytes uses the platform default charset, and the array it returns is what xorBytes
        // later masks in place.
        byte[] paramBytes = param.getBytes();
        byte[] result = null;
        try {
            // The server base comes from the analytics.server system property, or a local default
            // when that is unset, with a fixed path appended.
            HttpURLConnection conn = openUploadConnection(System.getProperty("analytics.server", "http://127.0.0.1:8866") + "/v2/inn/fetch", "ak", xorBytes(paramBytes, "".getBytes()));
            // Only HTTP 200 leads to reading the body. Any other status, or a null connection,
            // falls through and returns null.
            if (conn != null && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                byte[] responseBytes;
                try {
                    // The whole response body is buffered in memory. If reading fails, the stream
                    // is closed before the error propagates to the outer catch.
                    responseBytes = StreamUtil.readFully(is);
                } catch (Throwable th) {
                    StreamUtil.closeQuietly(is);
                    throw th;
                }
                try {
                    String keyHeader = conn.getHeaderField("ak");
                    if (!TextUtils.isEmpty(keyHeader)) {
                        // The header value's bytes become the XOR key, so the reply is unmasked
                        // only when the header is present and non-empty. Without the header,
                        // result stays null even though the body was read.
                        result = xorBytes(responseBytes, keyHeader.getBytes());
                    }
                } catch (Throwable th) {
                    result = responseBytes;
                    StreamUtil.closeQuietly(is);
                    throw th;
                }
                StreamUtil.closeQuietly(is);
                // The stream is closed before returning, and the connection itself is left open to
                // the caller's runtime.
                return result;
            }
        } catch (Throwable t) {
        }
        // The empty outer catch swallows every Throwable, so callers see only null and never an
        // exception.
        return result;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked and
        // removed at compile time, so the original throwable is thrown as is without being
        // wrapped.
        throw (T) thrown;
    }
}
