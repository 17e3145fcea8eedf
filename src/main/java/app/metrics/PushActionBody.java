/*
 * Template for action structs: writeTo and readFrom handle the shared fields 1 to 4 and call the
 * protected hooks for a subclass's own fields, validating on both ends. A subclass names its
 * struct through the constructor and overrides writeFields, readField and fieldsEqual, all of
 * which run inside the base methods. Equality requires the same runtime class, equal shared fields
 * and a true fieldsEqual.
 */
package app.metrics;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

/**
 * Common shape of the registration, subscription, command and feedback actions: an id (required),
 * the app id, a category and a string map of extras, under field ids 1 to 4. A subclass adds its
 * own fields from id 5 on through the three hooks.
 */
public abstract class PushActionBody<T extends PushActionBody<T>> implements Packable<T, FieldDesc>, Serializable, Cloneable {
    private static final FieldDesc ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 1);

    private static final FieldDesc APP_ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 2);

    private static final FieldDesc CATEGORY_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 3);

    private static final FieldDesc EXTRA_FIELD_DESC = new FieldDesc("", (byte) 13, (short) 4);

    /**
     * Its name is also the prefix of toString.
     */
    private final StructDesc structDesc;

    public String id;

    public String appId;

    public String category;

    public Map<String, String> extra;

    protected PushActionBody(String structName) {
        this.structDesc = new StructDesc(structName);
    }

    public String getAppId() {
        return this.appId;
    }

    /** Writes the subclass's fields. */
    protected void writeFields(Protocol protocol) throws ProtocolException {
    }

    /** Reads one subclass field; returns false for a field it does not own. */
    protected boolean readField(Protocol protocol, FieldDesc field) throws ProtocolException {
        // Returning false sends the field to ProtocolUtil.skip, so an override must return false
        // without reading, and true only after reading the whole value.
        return false;
    }

    /** Compares the subclass's fields. */
    protected boolean fieldsEqual(T other) {
        // The default adds nothing, so subclasses without fields compare on the shared fields
        // alone.
        return true;
    }

    public void validate() throws MissingFieldException {
        if (this.id == null) {
            throw new MissingFieldException("Required field 'id' was not present! Struct: " + toString());
        }
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        // Checked before the struct begins, so an absent id writes nothing.
        validate();
        protocol.writeStructBegin(this.structDesc);
        StructIO.writeString(protocol, ID_FIELD_DESC, this.id);
        StructIO.writeString(protocol, APP_ID_FIELD_DESC, this.appId);
        StructIO.writeString(protocol, CATEGORY_FIELD_DESC, this.category);
        StructIO.writeStringMap(protocol, EXTRA_FIELD_DESC, this.extra);
        // Subclass fields come after the shared ones and before the stop marker.
        writeFields(protocol);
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
            // A shared field is claimed only when id and type both match; a mismatched or unknown
            // one falls through to the subclass hook and then to skip.
            if (field.type == 11 && field.id == 1) {
                this.id = protocol.readString();
            } else if (field.type == 11 && field.id == 2) {
                this.appId = protocol.readString();
            } else if (field.type == 11 && field.id == 3) {
                this.category = protocol.readString();
            } else if (field.type == 13 && field.id == 4) {
                this.extra = StructIO.readStringMap(protocol);
            } else if (!readField(protocol, field)) {
                ProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Validated after reading, so a struct without an id is consumed and then rejected.
        validate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        // An exact class match means a command body and a feedback body with the same fields are
        // never equal, and the cast below sees only this class.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        T other = (T) obj;
        return Objects.equals(this.id, other.id)
                && Objects.equals(this.appId, other.appId)
                && Objects.equals(this.category, other.category)
                && Objects.equals(this.extra, other.extra)
                && fieldsEqual(other);
    }

    @Override
    public int hashCode() {
        // Constant, so equal bodies share a hash; every instance falls into one bucket.
        return 0;
    }

    /** Orders by id; an absent id sorts first. */
    @Override
    public int compareTo(T other) {
        return StructIO.compareIds(this.id, other.id);
    }

    @Override
    public String toString() {
        // Subclass fields do not appear here.
        return this.structDesc.name + "(id:" + this.id + ", appId:" + this.appId + ", category:" + this.category
                + ", extra:" + this.extra + ")";
    }
}
