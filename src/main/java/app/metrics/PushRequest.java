/*
 * Serializes a send-message action to a Protocol and back: six string fields with ids 1 to 6 and
 * an optional nested MessagePayload at id 7. writeTo and readFrom both run validate, so neither
 * side accepts a struct without an id. readFrom fills only the fields present in the stream and
 * leaves the rest as they were. equals, compareTo and toString read the same fields, with toString
 * leaving out the payload.
 */
package app.metrics;

import java.io.Serializable;
import java.util.Objects;

/**
 * The send-message action: a message id (required) and the alias, topic or user account it is
 * addressed to, with its category. An ack message carries the request it answers.
 */
public class PushRequest implements Packable<PushRequest, FieldDesc>, Serializable, Cloneable {
    private static final StructDesc STRUCT_DESC = new StructDesc("XmPushActionSendMessage");

    private static final FieldDesc ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 1);

    private static final FieldDesc APP_ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 2);

    private static final FieldDesc ALIAS_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 3);

    private static final FieldDesc TOPIC_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 4);

    private static final FieldDesc USER_ACCOUNT_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 5);

    private static final FieldDesc CATEGORY_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 6);

    /**
     * Type 12 marks the nested struct; readFrom checks this pair before the string ids.
     */
    private static final FieldDesc PAYLOAD_FIELD_DESC = new FieldDesc("", (byte) 12, (short) 7);

    public String id;

    public String appId;

    public String alias;

    public String topic;

    public String userAccount;

    public String category;

    public MessagePayload payload;

    public String getId() {
        return this.id;
    }

    public String getAlias() {
        return this.alias;
    }

    public String getTopic() {
        return this.topic;
    }

    public String getUserAccount() {
        return this.userAccount;
    }

    public String getCategory() {
        return this.category;
    }

    public MessagePayload getPayload() {
        return this.payload;
    }

    /**
     * The id is the only required field; every other field may be null.
     */
    public void validate() throws MissingFieldException {
        if (this.id == null) {
            throw new MissingFieldException("Required field 'id' was not present! Struct: " + toString());
        }
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        // Validating first means a missing id throws before any byte reaches the protocol.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        StructIO.writeString(protocol, ID_FIELD_DESC, this.id);
        StructIO.writeString(protocol, APP_ID_FIELD_DESC, this.appId);
        StructIO.writeString(protocol, ALIAS_FIELD_DESC, this.alias);
        StructIO.writeString(protocol, TOPIC_FIELD_DESC, this.topic);
        StructIO.writeString(protocol, USER_ACCOUNT_FIELD_DESC, this.userAccount);
        StructIO.writeString(protocol, CATEGORY_FIELD_DESC, this.category);
        // The payload field is emitted only when a payload is set, so its begin and end markers
        // never wrap an absent value.
        if (this.payload != null) {
            protocol.writeFieldBegin(PAYLOAD_FIELD_DESC);
            this.payload.writeTo(protocol);
            protocol.writeFieldEnd();
        }
        // The stop marker ends the field list; readFrom's loop breaks on it as type 0.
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
            // A type-12 field with id 7 is parsed into a fresh MessagePayload, replacing any
            // earlier one.
            if (field.type == 12 && field.id == 7) {
                this.payload = new MessagePayload();
                this.payload.readFrom(protocol);
            } else if (field.type != 11 || field.id < 1 || field.id > 6) {
                ProtocolUtil.skip(protocol, field.type);
            } else {
                String value = protocol.readString();
                // Only ids 1 to 6 reach here, so the default branch is id 6, the category. If an
                // id repeats in the stream, the later value wins.
                switch (field.id) {
                    case 1:
                        this.id = value;
                        break;
                    case 2:
                        this.appId = value;
                        break;
                    case 3:
                        this.alias = value;
                        break;
                    case 4:
                        this.topic = value;
                        break;
                    case 5:
                        this.userAccount = value;
                        break;
                    default:
                        this.category = value;
                        break;
                }
            }
            // readFieldEnd runs after every field, skipped ones included.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Validation comes after the whole struct is consumed, so a struct without an id throws
        // with the stream already past its end.
        validate();
    }

    /**
     * Null compares unequal; payloads are compared with MessagePayload's own equals.
     */
    public boolean fieldsEqual(PushRequest other) {
        return other != null
                && Objects.equals(this.id, other.id)
                && Objects.equals(this.appId, other.appId)
                && Objects.equals(this.alias, other.alias)
                && Objects.equals(this.topic, other.topic)
                && Objects.equals(this.userAccount, other.userAccount)
                && Objects.equals(this.category, other.category)
                && Objects.equals(this.payload, other.payload);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PushRequest && fieldsEqual((PushRequest) obj);
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals whatever the field values.
        return 0;
    }

    /**
     * Orders by id; an absent id sorts first.
     */
    @Override
    public int compareTo(PushRequest other) {
        return StructIO.compareIds(this.id, other.id);
    }

    @Override
    public String toString() {
        return "XmPushActionSendMessage(id:" + this.id + ", appId:" + this.appId + ", alias:" + this.alias
                + ", topic:" + this.topic + ", userAccount:" + this.userAccount + ", category:" + this.category + ")";
    }
}
