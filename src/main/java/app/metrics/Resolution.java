/*
 * Serializes a notification action to a Protocol and back: five strings, a boolean requireAck and
 * a string map. The setters return this, so a caller can chain them before writeTo. writeTo and
 * readFrom both call validate, so an id is required on both sides. readFrom sets only what the
 * stream holds, and fields absent from it keep their current values, requireAck's default
 * included.
 */
package app.metrics;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The notification action: a report or command between the app and the push service, named by
 * its id (required) and type, with a string map of extras. requireAck asks the receiver to ack it.
 */
public class Resolution implements Packable<Resolution, FieldDesc>, Serializable, Cloneable {
    private static final StructDesc STRUCT_DESC = new StructDesc("XmPushActionNotification");

    private static final FieldDesc ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 1);

    private static final FieldDesc APP_ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 2);

    private static final FieldDesc TYPE_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 3);

    /**
     * Type 2 is the bool slot; readFrom checks id 4 with this type before any string id.
     */
    private static final FieldDesc REQUIRE_ACK_FIELD_DESC = new FieldDesc("", (byte) 2, (short) 4);

    private static final FieldDesc PACKAGE_NAME_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 5);

    private static final FieldDesc CATEGORY_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 6);

    /**
     * Type 13 is the map slot, read back with StructIO.readStringMap.
     */
    private static final FieldDesc EXTRA_FIELD_DESC = new FieldDesc("", (byte) 13, (short) 7);

    public String id;

    public String appId;

    public String type;

    /** Written every time; a new notification asks for an ack. */
    public boolean requireAck = true;

    public String packageName;

    public String category;

    public Map<String, String> extra;

    /**
     * Leaves id null, so validate fails until setId or the other constructor supplies one.
     */
    public Resolution() {
    }

    public Resolution(String id, boolean requireAck) {
        this.id = id;
        this.requireAck = requireAck;
    }

    public String getId() {
        return this.id;
    }

    public Resolution setId(String id) {
        this.id = id;
        return this;
    }

    public String getAppId() {
        return this.appId;
    }

    public Resolution setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public Resolution setType(String type) {
        this.type = type;
        return this;
    }

    public Resolution setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
        return this;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Resolution setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getCategory() {
        return this.category;
    }

    public Map<String, String> getExtra() {
        return this.extra;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show up in what writeTo sends.
     */
    public Resolution setExtra(Map<String, String> extra) {
        this.extra = extra;
        return this;
    }

    /**
     * Creates a HashMap on first use, so extra may be null until the first key is added; a
     * repeated key replaces the old value.
     */
    public void addExtra(String key, String value) {
        if (this.extra == null) {
            this.extra = new HashMap<>();
        }
        this.extra.put(key, value);
    }

    public void validate() throws MissingFieldException {
        if (this.id == null) {
            throw new MissingFieldException("Required field 'id' was not present! Struct: " + toString());
        }
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        // Checking first means a missing id throws before anything is written.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        StructIO.writeString(protocol, ID_FIELD_DESC, this.id);
        StructIO.writeString(protocol, APP_ID_FIELD_DESC, this.appId);
        StructIO.writeString(protocol, TYPE_FIELD_DESC, this.type);
        // requireAck is the one field written without a helper, and it goes out even when false.
        protocol.writeFieldBegin(REQUIRE_ACK_FIELD_DESC);
        protocol.writeBool(this.requireAck);
        protocol.writeFieldEnd();
        StructIO.writeString(protocol, PACKAGE_NAME_FIELD_DESC, this.packageName);
        StructIO.writeString(protocol, CATEGORY_FIELD_DESC, this.category);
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
            // A stream without field 4 leaves requireAck unchanged, so after the no-argument
            // constructor it reads as true.
            if (field.id == 4 && field.type == 2) {
                this.requireAck = protocol.readBool();
            } else if (field.id == 7 && field.type == 13) {
                // The map read here replaces any map set before, rather than merging with it.
                this.extra = StructIO.readStringMap(protocol);
            } else if (field.type == 11 && field.id >= 1 && field.id <= 6 && field.id != 4) {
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
                        this.packageName = value;
                        break;
                    // Id 6 is the only id left for the default branch, the category.
                    default:
                        this.category = value;
                        break;
                }
            } else {
                // Unknown ids and known ids with the wrong type are skipped, for example id 4 sent
                // as a string.
                ProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Validated only after the struct end, so the stream is fully consumed even when the id is
        // missing.
        validate();
    }

    public boolean fieldsEqual(Resolution other) {
        // Null compares unequal; requireAck is compared by value and extra by Map.equals, so key
        // order does not matter.
        return other != null
                && Objects.equals(this.id, other.id)
                && Objects.equals(this.appId, other.appId)
                && Objects.equals(this.type, other.type)
                && this.requireAck == other.requireAck
                && Objects.equals(this.packageName, other.packageName)
                && Objects.equals(this.category, other.category)
                && Objects.equals(this.extra, other.extra);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Resolution && fieldsEqual((Resolution) obj);
    }

    @Override
    public int hashCode() {
        // Returns a constant, which stays consistent with equals whatever the field values.
        return 0;
    }

    /** Orders by id; an absent id sorts first. */
    @Override
    public int compareTo(Resolution other) {
        return StructIO.compareIds(this.id, other.id);
    }

    @Override
    public String toString() {
        return "XmPushActionNotification(id:" + this.id + ", appId:" + this.appId + ", type:" + this.type
                + ", requireAck:" + this.requireAck + ", packageName:" + this.packageName
                + ", category:" + this.category + ", extra:" + this.extra + ")";
    }
}
