/*
 * Serializes push metadata field by field with the shared Protocol. writeTo checks that the id is
 * set, writes the four strings through StructIO, always writes the three ints, then writes the
 * extras map and a stop marker. readFrom reads field headers until type 0, assigns each field
 * whose id and type match, skips the rest, and validates at the end. The fields are public and
 * mutable, and putExtra creates the map on first use.
 */
package app.metrics;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Display and routing details that travel beside a push action: the message id (required), its
 * topic, title and description, the notify settings and a string map of extras.
 */
public class MetaInfo implements Packable<MetaInfo, FieldDesc>, Serializable, Cloneable {
    private static final StructDesc STRUCT_DESC = new StructDesc("PushMetaInfo");

    /**
     * Ids 1 to 8 are each field's identity on the wire, and readFrom's branches depend on them, so
     * changing one breaks reading of data already encoded.
     */
    private static final FieldDesc ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 1);

    private static final FieldDesc TOPIC_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 2);

    private static final FieldDesc TITLE_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 3);

    private static final FieldDesc DESCRIPTION_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 4);

    private static final FieldDesc NOTIFY_TYPE_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 5);

    private static final FieldDesc NOTIFY_ID_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 6);

    private static final FieldDesc PASS_THROUGH_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 7);

    private static final FieldDesc EXTRA_FIELD_DESC = new FieldDesc("", (byte) 13, (short) 8);

    /**
     * This field is required: writeTo and readFrom both throw MissingFieldException while it is
     * null.
     */
    public String id;

    public String topic;

    public String title;

    public String description;

    /**
     * The ints default to 0, so an int that was never set cannot be told apart from an explicit 0
     * once written.
     */
    public int notifyType;

    public int notifyId;

    public int passThrough;

    /**
     * This stays null until it is set or read, and writeTo passes it to writeStringMap even when
     * null.
     */
    public Map<String, String> extra;

    public String getId() {
        return this.id;
    }

    /**
     * Returns this so calls can be chained, e.g. new MetaInfo().setId(x).
     */
    public MetaInfo setId(String id) {
        this.id = id;
        return this;
    }

    public String getTopic() {
        return this.topic;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public int getNotifyType() {
        return this.notifyType;
    }

    public int getNotifyId() {
        return this.notifyId;
    }

    public int getPassThrough() {
        return this.passThrough;
    }

    public Map<String, String> getExtra() {
        return this.extra;
    }

    /**
     * The map is only created when an extra is added, so the field stays null otherwise. A
     * repeated key overwrites its value.
     */
    public void putExtra(String key, String value) {
        if (this.extra == null) {
            this.extra = new HashMap<>();
        }
        this.extra.put(key, value);
    }

    /**
     * Only the id is checked; every other field may be null or zero.
     */
    public void validate() throws MissingFieldException {
        if (this.id == null) {
            // The message includes toString, so it shows every field of the rejected struct.
            throw new MissingFieldException("Required field 'id' was not present! Struct: " + toString());
        }
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        // Validating first means nothing is written for a struct without an id.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        StructIO.writeString(protocol, ID_FIELD_DESC, this.id);
        StructIO.writeString(protocol, TOPIC_FIELD_DESC, this.topic);
        StructIO.writeString(protocol, TITLE_FIELD_DESC, this.title);
        StructIO.writeString(protocol, DESCRIPTION_FIELD_DESC, this.description);
        // The ints have no presence flag and are always written.
        protocol.writeFieldBegin(NOTIFY_TYPE_FIELD_DESC);
        protocol.writeI32(this.notifyType);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(NOTIFY_ID_FIELD_DESC);
        protocol.writeI32(this.notifyId);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(PASS_THROUGH_FIELD_DESC);
        protocol.writeI32(this.passThrough);
        protocol.writeFieldEnd();
        StructIO.writeStringMap(protocol, EXTRA_FIELD_DESC, this.extra);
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
            // A string field needs type 11 and an id from 1 to 4. One range check guards the read,
            // then the id picks the target field.
            if (field.type == 11 && field.id >= 1 && field.id <= 4) {
                String value = protocol.readString();
                if (field.id == 1) {
                    this.id = value;
                } else if (field.id == 2) {
                    this.topic = value;
                } else if (field.id == 3) {
                    this.title = value;
                } else {
                    this.description = value;
                }
            } else if (field.type == 8 && field.id >= 5 && field.id <= 7) {
                int value = protocol.readI32();
                if (field.id == 5) {
                    this.notifyType = value;
                } else if (field.id == 6) {
                    this.notifyId = value;
                } else {
                    this.passThrough = value;
                }
            } else if (field.type == 13 && field.id == 8) {
                // A map that is read replaces any map already present instead of merging with it.
                this.extra = StructIO.readStringMap(protocol);
            } else {
                // Unknown or mistyped fields are skipped by their type, so data with extra fields
                // still reads.
                ProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Validating after the loop lets fields arrive in any order, and the whole struct is
        // consumed before a missing id throws.
        validate();
    }

    /**
     * Every field is compared, the extras by map equality. A null other gives false.
     */
    public boolean fieldsEqual(MetaInfo other) {
        return other != null
                && Objects.equals(this.id, other.id)
                && Objects.equals(this.topic, other.topic)
                && Objects.equals(this.title, other.title)
                && Objects.equals(this.description, other.description)
                && this.notifyType == other.notifyType
                && this.notifyId == other.notifyId
                && this.passThrough == other.passThrough
                && Objects.equals(this.extra, other.extra);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MetaInfo && fieldsEqual((MetaInfo) obj);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by id, then by the notify id; an absent id sorts first.
     */
    @Override
    public int compareTo(MetaInfo other) {
        int result = StructIO.compareIds(this.id, other.id);
        // Example: equal ids with notifyId 1 and 2 give a negative result. Topic, title and the
        // other fields are not compared, so two unequal objects can compare as 0.
        return result != 0 ? result : CompareUtils.compareInts(this.notifyId, other.notifyId);
    }

    @Override
    public String toString() {
        // Null fields print as "null". validate puts this text into its error message.
        return "PushMetaInfo(id:" + this.id + ", topic:" + this.topic + ", title:" + this.title
                + ", description:" + this.description + ", notifyType:" + this.notifyType
                + ", notifyId:" + this.notifyId + ", passThrough:" + this.passThrough
                + ", extra:" + this.extra + ")";
    }
}
