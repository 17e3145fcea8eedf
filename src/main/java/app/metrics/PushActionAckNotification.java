/*
 * Action ack struct with seven fields that writes itself to and reads itself from a Protocol.
 * writeTo validates first, then emits every field in id order and a stop marker. readFrom walks
 * fields until the stop marker, assigns those whose id and type match, skips the rest through
 * ProtocolUtil and validates at the end. Equality compares all seven wire fields and ignores
 * isResponse.
 */
package app.metrics;

import java.io.Serializable;
import java.util.Objects;

/**
 * The ack of a notification action: the acked id (required), its type, an error code (0 for
 * success) and a reason. isResponse marks an ack received from the service rather than built here;
 * it is not written.
 */
public class PushActionAckNotification implements Packable<PushActionAckNotification, FieldDesc>, Serializable, Cloneable {
    private static final StructDesc STRUCT_DESC = new StructDesc("XmPushActionAckNotification");

    /**
     * Each descriptor pairs a type code (11 for string, 10 for i64) with the field id; the name
     * part is left empty.
     */
    private static final FieldDesc ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 1);

    private static final FieldDesc APP_ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 2);

    private static final FieldDesc TYPE_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 3);

    private static final FieldDesc ERROR_CODE_FIELD_DESC = new FieldDesc("", (byte) 10, (short) 4);

    private static final FieldDesc REASON_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 5);

    private static final FieldDesc PACKAGE_NAME_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 6);

    private static final FieldDesc CATEGORY_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 7);

    public String id;

    public String appId;

    public String type;

    /**
     * Always written, since a primitive has no absent state, so 0 goes out when nothing was set.
     */
    public long errorCode;

    public String reason;

    public String packageName;

    public String category;

    /**
     * Being transient, it is also dropped by Java serialization, and it plays no part in equals.
     */
    public transient boolean isResponse;

    public PushActionAckNotification setId(String id) {
        this.id = id;
        return this;
    }

    public PushActionAckNotification setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PushActionAckNotification setType(String type) {
        this.type = type;
        return this;
    }

    public PushActionAckNotification setErrorCode(long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public PushActionAckNotification setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public PushActionAckNotification setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public PushActionAckNotification setCategory(String category) {
        this.category = category;
        return this;
    }

    public PushActionAckNotification setIsResponse(boolean isResponse) {
        this.isResponse = isResponse;
        return this;
    }

    /**
     * Only id is required; the other fields may stay null.
     */
    public void validate() throws MissingFieldException {
        if (this.id == null) {
            throw new MissingFieldException("Required field 'id' was not present! Struct: " + toString());
        }
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        // Checked before any byte is written, so a missing id leaves the protocol untouched.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        StructIO.writeString(protocol, ID_FIELD_DESC, this.id);
        StructIO.writeString(protocol, APP_ID_FIELD_DESC, this.appId);
        StructIO.writeString(protocol, TYPE_FIELD_DESC, this.type);
        // Written by hand rather than through StructIO because the value is an i64.
        protocol.writeFieldBegin(ERROR_CODE_FIELD_DESC);
        protocol.writeI64(this.errorCode);
        protocol.writeFieldEnd();
        StructIO.writeString(protocol, REASON_FIELD_DESC, this.reason);
        StructIO.writeString(protocol, PACKAGE_NAME_FIELD_DESC, this.packageName);
        StructIO.writeString(protocol, CATEGORY_FIELD_DESC, this.category);
        // Stop marker that readFrom and ProtocolUtil.skip look for to end the struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void readFrom(Protocol protocol) throws ProtocolException {
        protocol.readStructBegin();
        // Fields are assigned as they arrive, so ids may come in any order; a field absent from
        // the input keeps whatever this object already held.
        while (true) {
            FieldDesc field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // A field is taken only when both id and type match; for example, id 4 arriving as
            // type 11 fails both tests and is skipped.
            if (field.id == 4 && field.type == 10) {
                this.errorCode = protocol.readI64();
            } else if (field.type == 11 && field.id >= 1 && field.id <= 7 && field.id != 4) {
                String value = protocol.readString();
                switch (field.id) {
                    case 1:
                        this.id = value;
                        break;
                    case 2:
                        this.appId = value;
                        break;
                    case 3:
                        this.type = value;
                        break;
                    case 5:
                        this.reason = value;
                        break;
                    case 6:
                        this.packageName = value;
                        break;
                    // Only id 7 can reach here, given the range test above.
                    default:
                        this.category = value;
                        break;
                }
            } else {
                // Skipping keeps the stream aligned on the next field header.
                ProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Validated after the whole struct is consumed, so a missing id throws with the stream
        // already past this struct.
        validate();
    }

    public boolean fieldsEqual(PushActionAckNotification other) {
        return other != null
                && Objects.equals(this.id, other.id)
                && Objects.equals(this.appId, other.appId)
                && Objects.equals(this.type, other.type)
                && this.errorCode == other.errorCode
                && Objects.equals(this.reason, other.reason)
                && Objects.equals(this.packageName, other.packageName)
                && Objects.equals(this.category, other.category);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof admits subclasses too, and the comparison goes through fieldsEqual.
        return obj instanceof PushActionAckNotification && fieldsEqual((PushActionAckNotification) obj);
    }

    @Override
    public int hashCode() {
        // A constant keeps equal acks hashing equally; every instance falls into one hash bucket.
        return 0;
    }

    /** Orders by id; an absent id sorts first. */
    @Override
    public int compareTo(PushActionAckNotification other) {
        return StructIO.compareIds(this.id, other.id);
    }

    @Override
    public String toString() {
        return "XmPushActionAckNotification(id:" + this.id + ", appId:" + this.appId + ", type:" + this.type
                + ", errorCode:" + this.errorCode + ", reason:" + this.reason + ", packageName:" + this.packageName
                + ", category:" + this.category + ")";
    }
}
