/*
 * Serializes one channel statistic to a Protocol and back: fifteen fields in id order, ids 1 to 8
 * as i32, 9 as a byte and 10 to 15 as strings. No field is required, so there is no validate step,
 * and a number absent from the stream keeps whatever the instance held, 0 for a new one. equals
 * covers all fifteen fields, while compareTo orders by timestamp and then code. Only code, flags
 * and version are public; the rest are set through setters and read only by the serializer, equals
 * and toString.
 */
package app.metrics;

import java.io.Serializable;
import java.util.Objects;

/**
 * One channel statistic: an event code with the time, network and channel it happened on, a value
 * and a cost, and text details. The numbers are always written, the strings when set.
 */
public class StatPoint implements Packable<StatPoint, FieldDesc>, Serializable, Cloneable {
    private static final StructDesc STRUCT_DESC = new StructDesc("StatsEvent");
    private static final FieldDesc CODE_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 1);
    private static final FieldDesc FLAGS_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 2);
    private static final FieldDesc VERSION_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 3);
    private static final FieldDesc TIMESTAMP_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 4);
    private static final FieldDesc NET_DURATION_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 5);
    private static final FieldDesc CHANNEL_DURATION_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 6);
    private static final FieldDesc VALUE_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 7);
    private static final FieldDesc COST_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 8);
    private static final FieldDesc CHANNEL_ID_FIELD_DESC = new FieldDesc("", (byte) 3, (short) 9);
    private static final FieldDesc CONNECTION_POINT_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 10);
    private static final FieldDesc DETAIL_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 11);
    private static final FieldDesc REASON_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 12);
    private static final FieldDesc ERROR_MESSAGE_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 13);
    private static final FieldDesc HOST_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 14);
    private static final FieldDesc CLIENT_ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 15);

    /**
     * Field 1, an i32; setEventCode is its setter, and compareTo uses it as the tiebreak.
     */
    public int code;

    /**
     * Field 2, an i32, public and set directly, as no setter exists for it.
     */
    public int flags;

    /**
     * Field 3, an i32, public like flags.
     */
    public int version;

    /**
     * Field 4, an i32, and compareTo's first key.
     */
    private int timestamp;

    /**
     * Fields 5 to 8 follow as ints with setters only; readFrom and writeTo handle them in id
     * order.
     */
    private int netDuration;

    private int channelDuration;

    private int value;

    private int cost;

    /**
     * Field 9, the only byte field, written with writeByte.
     */
    private byte channelId;

    /**
     * Strings from here on take ids 10 to 15 in declaration order.
     */
    private String connectionPoint;

    private String detail;

    private String reason;

    private String errorMessage;

    private String host;

    private String clientId;

    public void setEventCode(int code) {
        this.code = code;
    }

    public void setChannelId(byte channelId) {
        this.channelId = channelId;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setNetDuration(int netDuration) {
        this.netDuration = netDuration;
    }

    public void setChannelDuration(int channelDuration) {
        this.channelDuration = channelDuration;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setConnectionPoint(String connectionPoint) {
        this.connectionPoint = connectionPoint;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        protocol.writeStructBegin(STRUCT_DESC);
        StructIO.writeI32(protocol, CODE_FIELD_DESC, this.code);
        StructIO.writeI32(protocol, FLAGS_FIELD_DESC, this.flags);
        StructIO.writeI32(protocol, VERSION_FIELD_DESC, this.version);
        StructIO.writeI32(protocol, TIMESTAMP_FIELD_DESC, this.timestamp);
        StructIO.writeI32(protocol, NET_DURATION_FIELD_DESC, this.netDuration);
        StructIO.writeI32(protocol, CHANNEL_DURATION_FIELD_DESC, this.channelDuration);
        StructIO.writeI32(protocol, VALUE_FIELD_DESC, this.value);
        StructIO.writeI32(protocol, COST_FIELD_DESC, this.cost);
        // channelId has no StructIO helper here, so its field begin, byte and field end are
        // written inline.
        protocol.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
        protocol.writeByte(this.channelId);
        protocol.writeFieldEnd();
        StructIO.writeString(protocol, CONNECTION_POINT_FIELD_DESC, this.connectionPoint);
        StructIO.writeString(protocol, DETAIL_FIELD_DESC, this.detail);
        StructIO.writeString(protocol, REASON_FIELD_DESC, this.reason);
        StructIO.writeString(protocol, ERROR_MESSAGE_FIELD_DESC, this.errorMessage);
        StructIO.writeString(protocol, HOST_FIELD_DESC, this.host);
        StructIO.writeString(protocol, CLIENT_ID_FIELD_DESC, this.clientId);
        // The stop marker ends the list; readFrom breaks on it as type 0.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void readFrom(Protocol protocol) throws ProtocolException {
        protocol.readStructBegin();
        while (true) {
            FieldDesc field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // The type each id must carry: 8 for ids up to 8, 3 for id 9, 11 above. For id 9 sent
            // as type 8, expected is 3, so the field is skipped.
            byte expected = field.id <= 8 ? (byte) 8 : field.id == 9 ? (byte) 3 : (byte) 11;
            // Ids outside 1 to 15 are skipped too; ids of 0 or below get expected 8 above but fail
            // this range test.
            if (field.id < 1 || field.id > 15 || field.type != expected) {
                ProtocolUtil.skip(protocol, field.type);
                // continue bypasses the readFieldEnd at the bottom of the loop, so the skip path
                // must call it itself.
                protocol.readFieldEnd();
                continue;
            }
            // Every id here has passed both checks, so the default branch can only be id 15, the
            // client id.
            switch (field.id) {
                case 1:
                    // A repeated field overwrites the earlier value; the last one in the stream
                    // wins.
                    this.code = protocol.readI32();
                    break;
                case 2:
                    this.flags = protocol.readI32();
                    break;
                case 3:
                    this.version = protocol.readI32();
                    break;
                case 4:
                    this.timestamp = protocol.readI32();
                    break;
                case 5:
                    this.netDuration = protocol.readI32();
                    break;
                case 6:
                    this.channelDuration = protocol.readI32();
                    break;
                case 7:
                    this.value = protocol.readI32();
                    break;
                case 8:
                    this.cost = protocol.readI32();
                    break;
                case 9:
                    // Read with readByte to match the type-3 check above.
                    this.channelId = protocol.readByte();
                    break;
                case 10:
                    this.connectionPoint = protocol.readString();
                    break;
                case 11:
                    this.detail = protocol.readString();
                    break;
                case 12:
                    this.reason = protocol.readString();
                    break;
                case 13:
                    this.errorMessage = protocol.readString();
                    break;
                case 14:
                    this.host = protocol.readString();
                    break;
                default:
                    this.clientId = protocol.readString();
                    break;
            }
            protocol.readFieldEnd();
        }
        // Nothing is validated after the end, so a struct with no fields at all reads without
        // error and keeps the prior values.
        protocol.readStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        // Null and other types fail here, so the cast below never throws.
        if (!(obj instanceof StatPoint)) {
            return false;
        }
        StatPoint other = (StatPoint) obj;
        // Strings compare through Objects.equals, so two null strings count as equal.
        return this.code == other.code
                && this.flags == other.flags
                && this.version == other.version
                && this.timestamp == other.timestamp
                && this.netDuration == other.netDuration
                && this.channelDuration == other.channelDuration
                && this.value == other.value
                && this.cost == other.cost
                && this.channelId == other.channelId
                && Objects.equals(this.connectionPoint, other.connectionPoint)
                && Objects.equals(this.detail, other.detail)
                && Objects.equals(this.reason, other.reason)
                && Objects.equals(this.errorMessage, other.errorMessage)
                && Objects.equals(this.host, other.host)
                && Objects.equals(this.clientId, other.clientId);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals for any field values.
        return 0;
    }

    /** Orders by time, then event code. */
    @Override
    public int compareTo(StatPoint other) {
        // Timestamps 5 and 7 order 5 first whatever the codes; equal timestamps fall back to code,
        // so (5, 2) precedes (5, 9). Points with equal timestamp and code compare as 0 even when
        // other fields differ and equals is false.
        int result = CompareUtils.compareInts(this.timestamp, other.timestamp);
        return result != 0 ? result : CompareUtils.compareInts(this.code, other.code);
    }

    @Override
    public String toString() {
        // Prints all fifteen fields in id order, private ones included.
        return "StatsEvent(code:" + this.code
                + ", flags:" + this.flags + ", version:" + this.version + ", timestamp:" + this.timestamp
                + ", netDuration:" + this.netDuration + ", channelDuration:" + this.channelDuration + ", value:" + this.value
                + ", cost:" + this.cost + ", channelId:" + this.channelId + ", connectionPoint:" + this.connectionPoint
                + ", detail:" + this.detail + ", reason:" + this.reason + ", errorMessage:" + this.errorMessage
                + ", host:" + this.host + ", clientId:" + this.clientId + ")";
    }
}
