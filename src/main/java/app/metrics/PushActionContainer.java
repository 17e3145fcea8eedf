/*
 * Holds one push action envelope and converts it to and from a Protocol stream as numbered, typed
 * fields 1 to 8. writeTo validates first, then emits each present field in id order and always
 * includes the two booleans. readFrom fills fields by id and skips ids or types it does not
 * expect, then insists that both booleans were seen and that action, pushAction and target are
 * non-null. The setFields bits, raised by readFrom and the boolean setters, record whether each
 * boolean was supplied and feed compareToStruct, while equals looks only at the values.
 */
package app.metrics;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.BitSet;

public class PushActionContainer implements Packable, Serializable, Cloneable {
    /**
     * readFrom matches fields by id and type only, never by the empty names in the descriptors
     * below.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("XmPushActionContainer");
    /**
     * Type 8 is the code that readFrom pairs with readI32, used for the action's integer value.
     */
    private static final FieldDesc ACTION_DESC = new FieldDesc("", (byte) 8, (short) 1);
    /**
     * Fields 2 and 3 share type 2, which readFrom reads with readBool.
     */
    private static final FieldDesc ENCRYPT_ACTION_DESC = new FieldDesc("", (byte) 2, (short) 2);
    private static final FieldDesc IS_REQUEST_DESC = new FieldDesc("", (byte) 2, (short) 3);
    /**
     * Type 11 covers both the binary field 4 and the string fields 5 and 6; the read and write
     * calls, not the descriptor, tell them apart.
     */
    private static final FieldDesc PUSH_ACTION_DESC = new FieldDesc("", (byte) 11, (short) 4);
    private static final FieldDesc APP_ID_DESC = new FieldDesc("", (byte) 11, (short) 5);
    private static final FieldDesc PACKAGE_NAME_DESC = new FieldDesc("", (byte) 11, (short) 6);
    /**
     * Type 12 marks a nested struct that Target and MetaInfo read and write themselves.
     */
    private static final FieldDesc TARGET_DESC = new FieldDesc("", (byte) 12, (short) 7);
    private static final FieldDesc META_INFO_DESC = new FieldDesc("", (byte) 12, (short) 8);
    // bit 0: encryptAction was set, bit 1: isRequest was set
    private BitSet setFields = new BitSet(2);
    /**
     * Required: validate rejects a null action, and readFrom maps the stored integer back through
     * PushActionType.findByValue.
     */
    public PushActionType action;
    public String appId;
    /**
     * Both booleans default to true but start with their set bits clear, so assigning these public
     * fields directly leaves them reported as unset.
     */
    public boolean encryptAction = true;
    public boolean isRequest = true;
    public MetaInfo metaInfo;
    public String packageName;
    /**
     * Required and written with writeBinary; ByteBuffer.equals compares only the remaining bytes,
     * so the buffer's position affects equals.
     */
    public ByteBuffer pushAction;
    /**
     * Required nested struct; validate rejects null.
     */
    public Target target;

    /**
     * Orders field by field in id order, first by presence and then by value only when both sides
     * have the field; the first nonzero result wins. An absent field sorts before a present one
     * because Boolean false compares below true. For example, if this has an action and the other
     * does not, Boolean.TRUE.compareTo(Boolean.FALSE) gives 1 and the method returns 1 without
     * looking further.
     */
    public int compareToStruct(PushActionContainer pushActionContainer) {
        if (!PushActionContainer.class.equals(pushActionContainer.getClass())) {
            return PushActionContainer.class.getName().compareTo(PushActionContainer.class.getName());
        }
        int lastComparison = Boolean.valueOf(hasAction()).compareTo(Boolean.valueOf(pushActionContainer.hasAction()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasAction()) {
            lastComparison = CompareUtils.compareComparable(this.action, pushActionContainer.action);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For the booleans, presence is the set bit, so two containers with equal encryptAction
        // values but differing bits compare nonzero even though equals treats them as equal.
        lastComparison = Boolean.valueOf(isEncryptActionSet()).compareTo(Boolean.valueOf(pushActionContainer.isEncryptActionSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isEncryptActionSet()) {
            lastComparison = CompareUtils.compareBooleans(this.encryptAction, pushActionContainer.encryptAction);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isIsRequestSet()).compareTo(Boolean.valueOf(pushActionContainer.isIsRequestSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isIsRequestSet()) {
            lastComparison = CompareUtils.compareBooleans(this.isRequest, pushActionContainer.isRequest);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasPushAction()).compareTo(Boolean.valueOf(pushActionContainer.hasPushAction()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasPushAction()) {
            lastComparison = CompareUtils.compareComparable(this.pushAction, pushActionContainer.pushAction);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasAppId()).compareTo(Boolean.valueOf(pushActionContainer.hasAppId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasAppId()) {
            lastComparison = CompareUtils.compareStrings(this.appId, pushActionContainer.appId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasPackageName()).compareTo(Boolean.valueOf(pushActionContainer.hasPackageName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasPackageName()) {
            lastComparison = CompareUtils.compareStrings(this.packageName, pushActionContainer.packageName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasTarget()).compareTo(Boolean.valueOf(pushActionContainer.hasTarget()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasTarget()) {
            lastComparison = CompareUtils.compareComparable(this.target, pushActionContainer.target);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasMetaInfo()).compareTo(Boolean.valueOf(pushActionContainer.hasMetaInfo()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasMetaInfo()) {
            int compareContainer = CompareUtils.compareComparable(this.metaInfo, pushActionContainer.metaInfo);
            if (compareContainer != 0) {
                return compareContainer;
            }
        }
        return 0;
    }

    /**
     * Records or clears bit 0 without touching encryptAction; readFrom and setEncryptAction pass
     * true.
     */
    public void markEncryptActionSet(boolean set) {
        this.setFields.set(0, set);
    }

    /**
     * Bit 1 counterpart of markEncryptActionSet, for isRequest.
     */
    public void markIsRequestSet(boolean set) {
        this.setFields.set(1, set);
    }

    /**
     * validate runs before anything is written, so a missing action, pushAction or target throws
     * MissingFieldException before writeStructBegin. Null object fields are left out, while
     * encryptAction and isRequest are written whatever their set bits say. That is why data
     * produced here passes readFrom's required-boolean check.
     */
    @Override
    public void writeTo(Protocol oprot) throws ProtocolException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.action != null) {
            oprot.writeFieldBegin(ACTION_DESC);
            // The enum is stored as the integer from getValue, the number readFrom later hands to
            // findByValue.
            oprot.writeI32(this.action.getValue());
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(ENCRYPT_ACTION_DESC);
        oprot.writeBool(this.encryptAction);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(IS_REQUEST_DESC);
        oprot.writeBool(this.isRequest);
        oprot.writeFieldEnd();
        if (this.pushAction != null) {
            oprot.writeFieldBegin(PUSH_ACTION_DESC);
            oprot.writeBinary(this.pushAction);
            oprot.writeFieldEnd();
        }
        if (this.appId != null && hasAppId()) {
            oprot.writeFieldBegin(APP_ID_DESC);
            oprot.writeString(this.appId);
            oprot.writeFieldEnd();
        }
        if (this.packageName != null && hasPackageName()) {
            oprot.writeFieldBegin(PACKAGE_NAME_DESC);
            oprot.writeString(this.packageName);
            oprot.writeFieldEnd();
        }
        if (this.target != null) {
            oprot.writeFieldBegin(TARGET_DESC);
            // Target.writeTo emits the nested value between this field's begin and end calls.
            this.target.writeTo(oprot);
            oprot.writeFieldEnd();
        }
        if (this.metaInfo != null && hasMetaInfo()) {
            oprot.writeFieldBegin(META_INFO_DESC);
            this.metaInfo.writeTo(oprot);
            oprot.writeFieldEnd();
        }
        // Ends the field list, so a reader's readFieldBegin loop, such as the one in readFrom,
        // knows where this struct stops.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Reads fields until readFieldBegin reports type 0, dispatching on id. An id outside 1 to 8,
     * or a known id with an unexpected type, goes to ProtocolUtil.skip instead of being read. A
     * repeated id overwrites the earlier value. Fields absent from the stream keep whatever the
     * object held before, so reading into a reused object can mix old and new values.
     */
    @Override
    public void readFrom(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            FieldDesc field = iprot.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    // Example: a field with id 1 but type 11 is not read as an integer; it goes to
                    // skip and action keeps its previous value.
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.action = PushActionType.findByValue(iprot.readI32());
                    break;
                case (short) 2:
                    if (field.type != (byte) 2) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.encryptAction = iprot.readBool();
                    // The set bit is what the required check after the loop tests; the value alone
                    // cannot show presence, since it defaults to true.
                    markEncryptActionSet(true);
                    break;
                case (short) 3:
                    if (field.type != (byte) 2) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.isRequest = iprot.readBool();
                    markIsRequestSet(true);
                    break;
                case (short) 4:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.pushAction = iprot.readBinary();
                    break;
                case (short) 5:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.appId = iprot.readString();
                    break;
                case (short) 6:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.packageName = iprot.readString();
                    break;
                case (short) 7:
                    if (field.type != (byte) 12) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // A fresh Target is created for each occurrence, so nested data from an
                    // earlier read is not merged in.
                    this.target = new Target();
                    this.target.readFrom(iprot);
                    break;
                case (short) 8:
                    if (field.type != (byte) 12) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.metaInfo = new MetaInfo();
                    this.metaInfo.readFrom(iprot);
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Called after every field, read or skipped, keeping begin and end calls paired.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Checks encryptAction first, then isRequest, then the validate rules; data lacking both
        // booleans reports only encryptAction. The message's toString shows the partly read state.
        if (!isEncryptActionSet()) {
            throw new MissingFieldException("Required field 'encryptAction' was not found in serialized data! Struct: " + toString());
        } else if (isIsRequestSet()) {
            validate();
        } else {
            throw new MissingFieldException("Required field 'isRequest' was not found in serialized data! Struct: " + toString());
        }
    }

    public PushActionType getAction() {
        return this.action;
    }

    /**
     * Setters return this so calls can be chained; the setters for object fields leave setFields
     * untouched.
     */
    public PushActionContainer setAction(PushActionType action) {
        this.action = action;
        return this;
    }

    public String getAppId() {
        return this.appId;
    }

    public PushActionContainer setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public MetaInfo getMetaInfo() {
        return this.metaInfo;
    }

    public PushActionContainer setMetaInfo(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public PushActionContainer setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public PushActionContainer setPushAction(ByteBuffer pushAction) {
        this.pushAction = pushAction;
        return this;
    }

    public PushActionContainer setTarget(Target target) {
        this.target = target;
        return this;
    }

    public boolean isEncryptAction() {
        return this.encryptAction;
    }

    /**
     * Unlike assigning the public field, this also raises bit 0, which compareToStruct uses for
     * ordering.
     */
    public PushActionContainer setEncryptAction(boolean encryptAction) {
        this.encryptAction = encryptAction;
        markEncryptActionSet(true);
        return this;
    }

    /**
     * Also raises bit 1, for the same reason as setEncryptAction.
     */
    public PushActionContainer setIsRequest(boolean isRequest) {
        this.isRequest = isRequest;
        markIsRequestSet(true);
        return this;
    }

    /**
     * Checks only the three object fields, in the order action, pushAction, target, and throws on
     * the first null. The booleans are checked in readFrom through their set bits, not here.
     */
    public void validate() throws MissingFieldException {
        if (this.action == null) {
            throw new MissingFieldException("Required field 'action' was not present! Struct: " + toString());
        } else if (this.pushAction == null) {
            throw new MissingFieldException("Required field 'pushAction' was not present! Struct: " + toString());
        } else if (this.target == null) {
            throw new MissingFieldException("Required field 'target' was not present! Struct: " + toString());
        }
    }

    /**
     * For each object field, both absent counts as equal, exactly one present is unequal, and both
     * present defers to equals, or to fieldsEqual for target and metaInfo. The two booleans are
     * compared by value alone and ignore setFields.
     */
    public boolean equalsContainer(PushActionContainer that) {
        if (that == null) {
            return false;
        }
        boolean this_present_action;
        boolean that_present_action;
        boolean this_present_pushAction;
        boolean that_present_pushAction;
        boolean this_present_appId;
        boolean that_present_appId;
        boolean this_present_packageName;
        boolean that_present_packageName;
        boolean this_present_target;
        boolean that_present_target;
        boolean this_present_metaInfo;
        boolean that_present_metaInfo;
        if (hasAction() || that.hasAction()) {
            this_present_action = hasAction();
            that_present_action = that.hasAction();
            // Fails when either side lacks an action or, with both present, when the values
            // differ.
            if ((this_present_action || that_present_action) && (!this_present_action || !that_present_action || !this.action.equals(that.action))) {
                return false;
            }
        }
        if (this.encryptAction != that.encryptAction) {
            return false;
        }
        if (this.isRequest != that.isRequest) {
            return false;
        }
        if (hasPushAction() || that.hasPushAction()) {
            this_present_pushAction = hasPushAction();
            that_present_pushAction = that.hasPushAction();
            if ((this_present_pushAction || that_present_pushAction) && (!this_present_pushAction || !that_present_pushAction || !this.pushAction.equals(that.pushAction))) {
                return false;
            }
        }
        if (hasAppId() || that.hasAppId()) {
            this_present_appId = hasAppId();
            that_present_appId = that.hasAppId();
            if ((this_present_appId || that_present_appId) && (!this_present_appId || !that_present_appId || !this.appId.equals(that.appId))) {
                return false;
            }
        }
        if (hasPackageName() || that.hasPackageName()) {
            this_present_packageName = hasPackageName();
            that_present_packageName = that.hasPackageName();
            if ((this_present_packageName || that_present_packageName) && (!this_present_packageName || !that_present_packageName || !this.packageName.equals(that.packageName))) {
                return false;
            }
        }
        if (hasTarget() || that.hasTarget()) {
            this_present_target = hasTarget();
            that_present_target = that.hasTarget();
            if ((this_present_target || that_present_target) && (!this_present_target || !that_present_target || !this.target.fieldsEqual(that.target))) {
                return false;
            }
        }
        if (hasMetaInfo() || that.hasMetaInfo()) {
            this_present_metaInfo = hasMetaInfo();
            that_present_metaInfo = that.hasMetaInfo();
            if ((this_present_metaInfo || that_present_metaInfo) && (!this_present_metaInfo || !that_present_metaInfo || !this.metaInfo.fieldsEqual(that.metaInfo))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every instance hashes to 0, so equal containers always share a hash code whatever their
     * fields hold.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Casts without a check, so an argument that is not a PushActionContainer throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        return compareToStruct((PushActionContainer) other);
    }

    /**
     * Any non-null PushActionContainer, including a subclass, goes through equalsContainer;
     * everything else is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PushActionContainer) {
            return equalsContainer((PushActionContainer) that);
        }
        return false;
    }

    /**
     * False on a new object until readFrom, setEncryptAction or markEncryptActionSet(true) raises
     * bit 0.
     */
    public boolean isEncryptActionSet() {
        return this.setFields.get(0);
    }

    public boolean isIsRequestSet() {
        return this.setFields.get(1);
    }

    /**
     * Object fields count as present when non-null; unlike the booleans they need no separate bit.
     */
    public boolean hasAction() {
        return this.action != null;
    }

    public boolean hasPushAction() {
        return this.pushAction != null;
    }

    public boolean hasAppId() {
        return this.appId != null;
    }

    public boolean hasPackageName() {
        return this.packageName != null;
    }

    public boolean hasTarget() {
        return this.target != null;
    }

    public boolean hasMetaInfo() {
        return this.metaInfo != null;
    }

    /**
     * Always prints action, encryptAction, isRequest and target, printing null for a missing
     * action or target. appId, packageName and metaInfo appear only when present, and pushAction
     * is never printed. Exception messages from validate and readFrom embed this text.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionContainer(");
        sb.append("action:");
        if (this.action == null) {
            sb.append("null");
        } else {
            sb.append(this.action);
        }
        sb.append(", ");
        sb.append("encryptAction:");
        sb.append(this.encryptAction);
        sb.append(", ");
        sb.append("isRequest:");
        sb.append(this.isRequest);
        if (hasAppId()) {
            sb.append(", ");
            sb.append("appid:");
            if (this.appId == null) {
                sb.append("null");
            } else {
                sb.append(this.appId);
            }
        }
        if (hasPackageName()) {
            sb.append(", ");
            sb.append("packageName:");
            if (this.packageName == null) {
                sb.append("null");
            } else {
                sb.append(this.packageName);
            }
        }
        sb.append(", ");
        sb.append("target:");
        if (this.target == null) {
            sb.append("null");
        } else {
            sb.append(this.target);
        }
        if (hasMetaInfo()) {
            sb.append(", ");
            sb.append("metaInfo:");
            if (this.metaInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.metaInfo);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores the buffer returned by CompareUtils.ensureArrayBacked back into the field before
     * calling array(), so the returned array is the backing storage of the stored buffer.
     * ByteBuffer.array() returns the whole backing array, not just the bytes between position and
     * limit, and throws if the buffer has no accessible array.
     */
    public byte[] getPushActionBytes() {
        setPushAction(CompareUtils.ensureArrayBacked(this.pushAction));
        return this.pushAction.array();
    }
}
