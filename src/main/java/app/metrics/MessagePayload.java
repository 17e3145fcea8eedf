/*
 * Encodes and decodes the message body with the shared Protocol calls. writeTo emits the struct
 * header, the content field and a stop marker. readFrom loops over field headers until type 0,
 * keeps field 1 when it arrives as type 11 and skips everything else. No field is required, so an
 * empty struct reads back with content null.
 */
package app.metrics;

import java.util.Objects;

/**
 * The body of a sent push message: its content text (field 1).
 */
public class MessagePayload implements Packable<MessagePayload, FieldDesc> {
    private static final StructDesc STRUCT_DESC = new StructDesc("PushMessage");
    private static final FieldDesc CONTENT_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 1);

    public String content;

    public String getContent() {
        return this.content;
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        protocol.writeStructBegin(STRUCT_DESC);
        StructIO.writeString(protocol, CONTENT_FIELD_DESC, this.content);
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
            // Checking the type as well as the id means a field 1 of another type is skipped
            // instead of misread.
            if (field.type == 11 && field.id == 1) {
                this.content = protocol.readString();
            } else {
                ProtocolUtil.skip(protocol, field.type);
            }
            // readFieldEnd runs for kept and skipped fields alike, so the reader stays in step.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MessagePayload && Objects.equals(this.content, ((MessagePayload) obj).content);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.content);
    }

    @Override
    public int compareTo(MessagePayload other) {
        return StructIO.compareIds(this.content, other.content);
    }
}
