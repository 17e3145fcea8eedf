/*
 * Carries the registering app's version through PushActionBody's hooks: writeFields writes it,
 * readField takes it from the stream, fieldsEqual compares it.
 */
package app.metrics;

import java.util.Objects;

/**
 * The body of a registration request, with the version of the registering app.
 */
public class RegisterRequest extends PushActionBody<RegisterRequest> {
    /**
     * Field id 5 with type 11; readField accepts only this exact pair.
     */
    private static final FieldDesc APP_VERSION_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 5);

    public String appVersion;

    public RegisterRequest() {
        super("XmPushActionRegistration");
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    @Override
    protected void writeFields(Protocol protocol) throws ProtocolException {
        StructIO.writeString(protocol, APP_VERSION_FIELD_DESC, this.appVersion);
    }

    @Override
    protected boolean readField(Protocol protocol, FieldDesc field) throws ProtocolException {
        // Returns false without reading for every other field, so nothing is consumed from the
        // protocol here.
        if (field.type != 11 || field.id != 5) {
            return false;
        }
        this.appVersion = protocol.readString();
        return true;
    }

    @Override
    protected boolean fieldsEqual(RegisterRequest other) {
        return Objects.equals(this.appVersion, other.appVersion);
    }
}
