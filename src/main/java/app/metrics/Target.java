/*
 * Record describing a message target, read from and written to a field-tagged Protocol stream in
 * which each field carries an id and a type code. readFrom accepts a field only with its expected
 * type and skips the rest; writeTo emits present fields in id order, ending with a stop marker.
 * Object fields count as set when non-null, while the two primitives, channelId and isPreview, use
 * bits 0 and 1 of fieldsSet. Equality, ordering and toString all follow those same set rules.
 */
package app.metrics;

import java.io.Serializable;
import java.util.BitSet;

public class Target implements Packable, Serializable, Cloneable {
    private static final StructDesc STRUCT_DESC = new StructDesc("Target");

    /**
     * Ids 1–5 and 7, each paired with the type code readFrom expects: 10 is read with readI64, 11
     * with readString, and 2 with readBool.
     */
    private static final FieldDesc CHANNEL_ID_FIELD_DESC = new FieldDesc("", (byte) 10, (short) 1);

    private static final FieldDesc USER_ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 2);

    private static final FieldDesc SERVER_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 3);

    private static final FieldDesc RESOURCE_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 4);

    private static final FieldDesc IS_PREVIEW_FIELD_DESC = new FieldDesc("", (byte) 2, (short) 5);

    private static final FieldDesc TOKEN_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 7);

    public long channelId;

    public String userId;

    public String server;

    public String resource;

    public boolean isPreview;

    public String token;

    /**
     * Bit 0 marks channelId as set and bit 1 marks isPreview, since primitives have no null to
     * signal absence.
     */
    private BitSet fieldsSet;

    /**
     * Defaults are assigned but neither bit is set, so a fresh Target reports channelId and
     * isPreview as unset while server and resource already count as set; userId and token start
     * null.
     */
    public Target() {
        this.fieldsSet = new BitSet(2);
        this.channelId = 5L;
        this.server = "xiaomi.com";
        this.resource = "";
        this.isPreview = false;
    }

    public void setChannelIdSet(boolean z) {
        this.fieldsSet.set(0, z);
    }

    public boolean isChannelIdSet() {
        return this.fieldsSet.get(0);
    }

    public boolean isServerSet() {
        return this.server != null;
    }

    public boolean isResourceSet() {
        return this.resource != null;
    }

    public void setIsPreviewSet(boolean z) {
        this.fieldsSet.set(1, z);
    }

    public boolean isPreviewSet() {
        return this.fieldsSet.get(1);
    }

    public boolean isUserIdSet() {
        return this.userId != null;
    }

    public boolean isTokenSet() {
        return this.token != null;
    }

    /**
     * Reads fields until one has type 0, which writeFieldStop produces on the write side. Fields
     * absent from the stream keep their current values, such as the constructor defaults.
     * channelId must arrive with type 10 and userId must be non-null afterwards, or
     * MissingFieldException is thrown.
     */
    @Override
    public void readFrom(Protocol protocol) throws ProtocolException {
        protocol.readStructBegin();
        while (true) {
            FieldDesc readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.type;
            if (b == 0) {
                break;
            }
            switch (readFieldBegin.id) {
                case 1:
                    // A field whose type does not match its id is skipped, not rejected; a
                    // channelId sent with type 11 therefore leaves bit 0 clear and fails the check
                    // after the loop.
                    if (b == 10) {
                        this.channelId = protocol.readI64();
                        setChannelIdSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 2:
                    if (b == 11) {
                        this.userId = protocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 3:
                    if (b == 11) {
                        this.server = protocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 4:
                    if (b == 11) {
                        this.resource = protocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                case 5:
                    if (b == 2) {
                        this.isPreview = protocol.readBool();
                        setIsPreviewSet(true);
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
                // Id 6 and any unrecognised id are skipped, so such fields do not stop parsing.
                case 6:
                default:
                    ProtocolUtil.skip(protocol, b);
                    break;
                case 7:
                    if (b == 11) {
                        this.token = protocol.readString();
                        break;
                    } else {
                        ProtocolUtil.skip(protocol, b);
                        break;
                    }
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Checked after readStructEnd, so the whole struct is consumed before a missing channelId
        // is reported.
        if (!isChannelIdSet()) {
            throw new MissingFieldException("Required field 'channelId' was not found in serialized data! Struct: " + toString());
        }
        validate();
    }

    /**
     * Only userId is checked here; the presence of channelId is enforced only in readFrom.
     */
    public void validate() throws MissingFieldException {
        if (this.userId == null) {
            throw new MissingFieldException("Required field 'userId' was not present! Struct: " + toString());
        }
    }

    /**
     * Validates first, so a Target with null userId throws before anything is written. channelId
     * is always written, even with its bit clear; server, resource and token are written only when
     * non-null, and isPreview only when bit 1 is set, so a default false that was never set is
     * omitted.
     */
    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        protocol.writeFieldBegin(CHANNEL_ID_FIELD_DESC);
        protocol.writeI64(this.channelId);
        protocol.writeFieldEnd();
        if (this.userId != null) {
            protocol.writeFieldBegin(USER_ID_FIELD_DESC);
            protocol.writeString(this.userId);
            protocol.writeFieldEnd();
        }
        if (this.server != null && isServerSet()) {
            protocol.writeFieldBegin(SERVER_FIELD_DESC);
            protocol.writeString(this.server);
            protocol.writeFieldEnd();
        }
        if (this.resource != null && isResourceSet()) {
            protocol.writeFieldBegin(RESOURCE_FIELD_DESC);
            protocol.writeString(this.resource);
            protocol.writeFieldEnd();
        }
        if (isPreviewSet()) {
            protocol.writeFieldBegin(IS_PREVIEW_FIELD_DESC);
            protocol.writeBool(this.isPreview);
            protocol.writeFieldEnd();
        }
        if (this.token != null && isTokenSet()) {
            protocol.writeFieldBegin(TOKEN_FIELD_DESC);
            protocol.writeString(this.token);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * channelId and userId always appear, the other fields only when set; e.g. channelId 5, userId
     * "u", server and resource null and nothing else set gives Target(channelId:5, userId:u).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Target(");
        sb.append("channelId:");
        sb.append(this.channelId);
        sb.append(", ");
        sb.append("userId:");
        String str = this.userId;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        if (isServerSet()) {
            sb.append(", ");
            sb.append("server:");
            String str2 = this.server;
            if (str2 == null) {
                sb.append("null");
            } else {
                sb.append(str2);
            }
        }
        if (isResourceSet()) {
            sb.append(", ");
            sb.append("resource:");
            String str3 = this.resource;
            if (str3 == null) {
                sb.append("null");
            } else {
                sb.append(str3);
            }
        }
        if (isPreviewSet()) {
            sb.append(", ");
            sb.append("isPreview:");
            sb.append(this.isPreview);
        }
        if (isTokenSet()) {
            sb.append(", ");
            sb.append("token:");
            String str4 = this.token;
            if (str4 == null) {
                sb.append("null");
            } else {
                sb.append(str4);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares field by field in id order: for each field an unset value sorts before a set one,
     * then two set values are compared, and the first difference decides. E.g. if only this has
     * userId set, the result is positive whatever the values. target must be non-null.
     */
    public int compareValues(Target target) {
        int compareStrings;
        if (!Target.class.equals(target.getClass())) {
            return Target.class.getName().compareTo(Target.class.getName());
        }
        int compareTo = Boolean.valueOf(isChannelIdSet()).compareTo(Boolean.valueOf(target.isChannelIdSet()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isChannelIdSet() && (compareTo = CompareUtils.compareLongs(this.channelId, target.channelId)) != 0) {
            return compareTo;
        }
        int compareTo2 = Boolean.valueOf(isUserIdSet()).compareTo(Boolean.valueOf(target.isUserIdSet()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isUserIdSet() && (compareTo2 = CompareUtils.compareStrings(this.userId, target.userId)) != 0) {
            return compareTo2;
        }
        int compareTo3 = Boolean.valueOf(isServerSet()).compareTo(Boolean.valueOf(target.isServerSet()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isServerSet() && (compareTo3 = CompareUtils.compareStrings(this.server, target.server)) != 0) {
            return compareTo3;
        }
        int compareTo4 = Boolean.valueOf(isResourceSet()).compareTo(Boolean.valueOf(target.isResourceSet()));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (isResourceSet() && (compareTo4 = CompareUtils.compareStrings(this.resource, target.resource)) != 0) {
            return compareTo4;
        }
        int compareTo5 = Boolean.valueOf(isPreviewSet()).compareTo(Boolean.valueOf(target.isPreviewSet()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (isPreviewSet() && (compareTo5 = CompareUtils.compareBooleans(this.isPreview, target.isPreview)) != 0) {
            return compareTo5;
        }
        int compareTo6 = Boolean.valueOf(isTokenSet()).compareTo(Boolean.valueOf(target.isTokenSet()));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        // Both tokens unset or both equal gives 0, meaning every field tied.
        if (!isTokenSet() || (compareStrings = CompareUtils.compareStrings(this.token, target.token)) == 0) {
            return 0;
        }
        return compareStrings;
    }

    /**
     * channelId is compared by value regardless of its bit, but every other field needs the same
     * set state on both sides and, when set, equal values. E.g. two Targets with isPreview false,
     * only one with bit 1 set, are not equal.
     */
    public boolean fieldsEqual(Target target) {
        if (target == null) {
            return false;
        }
        if (this.channelId != target.channelId) {
            return false;
        }
        boolean isUserIdSet = isUserIdSet();
        boolean isUserIdSet2 = target.isUserIdSet();
        if ((isUserIdSet || isUserIdSet2) && (!isUserIdSet || !isUserIdSet2 || !this.userId.equals(target.userId))) {
            return false;
        }
        boolean isServerSet = isServerSet();
        boolean isServerSet2 = target.isServerSet();
        if ((isServerSet || isServerSet2) && (!isServerSet || !isServerSet2 || !this.server.equals(target.server))) {
            return false;
        }
        boolean isResourceSet = isResourceSet();
        boolean isResourceSet2 = target.isResourceSet();
        if ((isResourceSet || isResourceSet2) && (!isResourceSet || !isResourceSet2 || !this.resource.equals(target.resource))) {
            return false;
        }
        boolean isPreviewSet = isPreviewSet();
        boolean isPreviewSet2 = target.isPreviewSet();
        if ((isPreviewSet || isPreviewSet2) && (!isPreviewSet || !isPreviewSet2 || this.isPreview != target.isPreview)) {
            return false;
        }
        boolean isTokenSet = isTokenSet();
        boolean isTokenSet2 = target.isTokenSet();
        if ((isTokenSet || isTokenSet2) && (!isTokenSet || !isTokenSet2 || !this.token.equals(target.token))) {
            return false;
        }
        return true;
    }

    /**
     * Casts without checking, so a non-Target argument throws ClassCastException, and a null one
     * fails inside compareValues.
     */
    @Override
    public int compareTo(Object obj) {
        return compareValues((Target) obj);
    }

    /**
     * Accepts any instance of Target or a subclass and defers to fieldsEqual.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Target)) {
            return false;
        }
        return fieldsEqual((Target) obj);
    }

    /**
     * Returns one constant for every instance, which stays consistent with equals whatever fields
     * are set.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return 0;
    }
}
