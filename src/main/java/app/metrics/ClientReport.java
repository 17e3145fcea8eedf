/*
 * A ten-field record that serializes itself through a Protocol. writeTo emits every field in id
 * order, followed by a stop marker. readFrom loops over incoming fields, keeping those whose type
 * and id it knows and skipping the rest. The FieldDesc constants fix each field's wire type and
 * id, and must stay in step with the checks in readFrom.
 */
package app.metrics;

import java.io.Serializable;
import java.util.Objects;

/**
 * A client report for the push service: its type and category, the channel and app it comes from,
 * the package it is for, a text payload and when it was made. No field is required.
 */
public class ClientReport implements Packable<ClientReport, FieldDesc>, Serializable, Cloneable {
    /**
     * Used only by a Protocol that writes struct names; BinaryProtocol's writeStructBegin writes
     * nothing.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("ClientUploadDataItem");

    /**
     * Field names are empty; only type and id go on the wire. Type 11 marks the fields written
     * with writeString, 10 those written with writeI64, and 2 the one written with writeBool.
     * These are the same pairs readFrom checks.
     */
    private static final FieldDesc ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 1);

    private static final FieldDesc TYPE_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 2);

    private static final FieldDesc CHANNEL_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 3);

    private static final FieldDesc APP_ID_FIELD_DESC = new FieldDesc("", (byte) 10, (short) 4);

    private static final FieldDesc PAYLOAD_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 5);

    private static final FieldDesc REQUIRE_ACK_FIELD_DESC = new FieldDesc("", (byte) 2, (short) 6);

    private static final FieldDesc CREATED_AT_FIELD_DESC = new FieldDesc("", (byte) 10, (short) 7);

    private static final FieldDesc PACKAGE_NAME_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 8);

    private static final FieldDesc TARGET_PACKAGE_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 9);

    private static final FieldDesc CATEGORY_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 10);

    public String id;

    public String type;

    public String channel;

    public long appId;

    public String payload;

    public boolean requireAck;

    public long createdAt;

    public String packageName;

    public String targetPackage;

    public String category;

    public String getType() {
        return this.type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTargetPackage(String targetPackage) {
        this.targetPackage = targetPackage;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        protocol.writeStructBegin(STRUCT_DESC);
        StructIO.writeString(protocol, ID_FIELD_DESC, this.id);
        StructIO.writeString(protocol, TYPE_FIELD_DESC, this.type);
        StructIO.writeString(protocol, CHANNEL_FIELD_DESC, this.channel);
        // appId, requireAck and createdAt have no unset state, so they are always written, as 0 or
        // false when never set.
        protocol.writeFieldBegin(APP_ID_FIELD_DESC);
        protocol.writeI64(this.appId);
        protocol.writeFieldEnd();
        StructIO.writeString(protocol, PAYLOAD_FIELD_DESC, this.payload);
        protocol.writeFieldBegin(REQUIRE_ACK_FIELD_DESC);
        protocol.writeBool(this.requireAck);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(CREATED_AT_FIELD_DESC);
        protocol.writeI64(this.createdAt);
        protocol.writeFieldEnd();
        StructIO.writeString(protocol, PACKAGE_NAME_FIELD_DESC, this.packageName);
        StructIO.writeString(protocol, TARGET_PACKAGE_FIELD_DESC, this.targetPackage);
        StructIO.writeString(protocol, CATEGORY_FIELD_DESC, this.category);
        // This zero stop byte is what ends the field loop in readFrom on the reading side.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void readFrom(Protocol protocol) throws ProtocolException {
        // Fields are not cleared first, so any field missing from the input keeps its current
        // value.
        protocol.readStructBegin();
        while (true) {
            FieldDesc field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // A field is taken only when both type and id match. An id 4 arriving as type 11 falls
            // through to skip, and appId keeps its value.
            if (field.type == 10 && (field.id == 4 || field.id == 7)) {
                long value = protocol.readI64();
                if (field.id == 4) {
                    this.appId = value;
                } else {
                    this.createdAt = value;
                }
            } else if (field.type == 2 && field.id == 6) {
                this.requireAck = protocol.readBool();
            } else if (field.type == 11 && field.id >= 1 && field.id <= 10 && field.id != 4 && field.id != 6 && field.id != 7) {
                String value = protocol.readString();
                switch (field.id) {
                    case 1:
                        this.id = value;
                        break;
                    case 2:
                        this.type = value;
                        break;
                    case 3:
                        this.channel = value;
                        break;
                    case 5:
                        this.payload = value;
                        break;
                    case 8:
                        this.packageName = value;
                        break;
                    case 9:
                        this.targetPackage = value;
                        break;
                    default:
                        this.category = value;
                        break;
                }
            } else {
                // Unknown ids and mismatched types are skipped by their wire type instead of
                // failing the read.
                ProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClientReport)) {
            return false;
        }
        ClientReport other = (ClientReport) obj;
        // Strings are compared null-safely, so two reports with the same null fields are equal.
        return Objects.equals(this.id, other.id) && Objects.equals(this.type, other.type)
                && Objects.equals(this.channel, other.channel) && this.appId == other.appId
                && Objects.equals(this.payload, other.payload) && this.requireAck == other.requireAck
                && this.createdAt == other.createdAt && Objects.equals(this.packageName, other.packageName)
                && Objects.equals(this.targetPackage, other.targetPackage) && Objects.equals(this.category, other.category);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /** Orders by creation time, then id. */
    @Override
    public int compareTo(ClientReport other) {
        // The earlier createdAt sorts first; two reports both at 1000 fall back to comparing their
        // ids.
        int result = CompareUtils.compareLongs(this.createdAt, other.createdAt);
        return result != 0 ? result : StructIO.compareIds(this.id, other.id);
    }

    @Override
    public String toString() {
        return "ClientUploadDataItem(id:" + this.id + ", type:" + this.type + ", channel:" + this.channel
                + ", appId:" + this.appId + ", payload:" + this.payload + ", requireAck:" + this.requireAck
                + ", createdAt:" + this.createdAt + ", packageName:" + this.packageName
                + ", targetPackage:" + this.targetPackage + ", category:" + this.category + ")";
    }
}
