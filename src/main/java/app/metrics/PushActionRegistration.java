/*
 * Registration-result action body that adds the reg id, reg secret and result code as fields 5 to
 * 7 through the base class hooks. The base writeTo and readFrom call these hooks between the
 * shared fields and the stop marker.
 */
package app.metrics;

import java.util.Objects;

/**
 * The result of a registration: a result code (0 on success) and, on success, the registration id
 * and the secret that encrypts the app's later actions.
 */
public class PushActionRegistration extends PushActionBody<PushActionRegistration> {
    private static final FieldDesc REG_ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 5);

    private static final FieldDesc REG_SECRET_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 6);

    private static final FieldDesc RESULT_CODE_FIELD_DESC = new FieldDesc("", (byte) 10, (short) 7);

    public String regId;

    public String regSecret;

    public long resultCode;

    public PushActionRegistration() {
        super("XmPushActionRegistrationResult");
    }

    public long getResultCode() {
        return this.resultCode;
    }

    @Override
    protected void writeFields(Protocol protocol) throws ProtocolException {
        StructIO.writeString(protocol, REG_ID_FIELD_DESC, this.regId);
        StructIO.writeString(protocol, REG_SECRET_FIELD_DESC, this.regSecret);
        // The result code is always written, so a body never given one sends 0.
        protocol.writeFieldBegin(RESULT_CODE_FIELD_DESC);
        protocol.writeI64(this.resultCode);
        protocol.writeFieldEnd();
    }

    @Override
    protected boolean readField(Protocol protocol, FieldDesc field) throws ProtocolException {
        // Each branch reads its value before returning true; any other id or type returns false
        // unread, so the base can skip it.
        if (field.type == 11 && field.id == 5) {
            this.regId = protocol.readString();
        } else if (field.type == 11 && field.id == 6) {
            this.regSecret = protocol.readString();
        } else if (field.type == 10 && field.id == 7) {
            this.resultCode = protocol.readI64();
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean fieldsEqual(PushActionRegistration other) {
        // Called from the base equals only after the null and class checks, so other is never null
        // here.
        return Objects.equals(this.regId, other.regId) && Objects.equals(this.regSecret, other.regSecret)
                && this.resultCode == other.resultCode;
    }
}
