/*
 * Holds the topic an unsubscription result names; writeFields, readField and fieldsEqual are the
 * PushActionBody hooks that write, read and compare it.
 */
package app.metrics;

import java.util.Objects;

/**
 * The body of the result of a topic unsubscription.
 */
public class PushActionUnSubscription extends PushActionBody<PushActionUnSubscription> {
    /**
     * Same wire slot as the subscription topic: id 5 with type 11, matched exactly in readField.
     */
    private static final FieldDesc TOPIC_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 5);

    public String topic;

    public PushActionUnSubscription() {
        super("XmPushActionUnSubscriptionResult");
    }

    public String getTopic() {
        return this.topic;
    }

    @Override
    protected void writeFields(Protocol protocol) throws ProtocolException {
        StructIO.writeString(protocol, TOPIC_FIELD_DESC, this.topic);
    }

    @Override
    protected boolean readField(Protocol protocol, FieldDesc field) throws ProtocolException {
        // A field with another id or type is left unread and the hook returns false.
        if (field.type != 11 || field.id != 5) {
            return false;
        }
        this.topic = protocol.readString();
        return true;
    }

    @Override
    protected boolean fieldsEqual(PushActionUnSubscription other) {
        return Objects.equals(this.topic, other.topic);
    }
}
