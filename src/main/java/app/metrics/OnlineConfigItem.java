/*
 * Holds one online configuration entry with seven optional fields and converts it to and from a
 * Protocol stream as a struct of numbered, typed fields. Presence of key, type, clear, intValue,
 * longValue and boolValue is tracked in setFields; stringValue counts as present whenever it is
 * non-null. writeTo emits only the fields that are present, in id order, then a stop marker.
 * readFrom reads fields in any order and skips unknown ids and wrong wire types. compareItems,
 * equalsItem and toString all walk the fields in the same order and take presence into account
 * before values.
 */
package app.metrics;

import java.io.Serializable;
import java.util.BitSet;

public class OnlineConfigItem implements Packable, Serializable, Cloneable {

    public int key;

    public int type;

    public boolean clear;

    public int intValue;

    public long longValue;

    public String stringValue;

    public boolean boolValue;

    /**
     * Bit 0 is key, 1 type, 2 clear, 3 intValue, 4 longValue and 5 boolValue; stringValue has no
     * bit.
     */
    private BitSet setFields = new BitSet(6);

    private static final StructDesc structDesc = new StructDesc("OnlineConfigItem");

    /**
     * Each descriptor pairs a wire type code with a field id. writeTo pairs code 8 with I32, 2
     * with bool, 10 with I64 and 11 with string, and readFrom checks the same codes.
     */
    private static final FieldDesc keyDesc = new FieldDesc("", (byte)8, (short)1);

    private static final FieldDesc typeDesc = new FieldDesc("", (byte)8, (short)2);

    private static final FieldDesc clearDesc = new FieldDesc("", (byte)2, (short)3);

    private static final FieldDesc intValueDesc = new FieldDesc("", (byte)8, (short)4);

    private static final FieldDesc longValueDesc = new FieldDesc("", (byte)10, (short)5);

    private static final FieldDesc stringValueDesc = new FieldDesc("", (byte)11, (short)6);

    private static final FieldDesc boolValueDesc = new FieldDesc("", (byte)2, (short)7);

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals whatever fields are set,
        // but places all items in a single hash bucket.
        return 0;
    }

    /**
     * Returns the raw field whether or not isKeySet is true; an unset key reads as its default 0.
     * The other getters behave the same way.
     */
    public int getKey() {
        return this.key;
    }

    @Override
    public void writeTo(Protocol ops) throws ProtocolException {
        validate();
        ops.writeStructBegin(structDesc);
        if (isKeySet()) {
            ops.writeFieldBegin(keyDesc);
            ops.writeI32(this.key);
            ops.writeFieldEnd();
        }
        if (isTypeSet()) {
            ops.writeFieldBegin(typeDesc);
            ops.writeI32(this.type);
            ops.writeFieldEnd();
        }
        if (isClearSet()) {
            ops.writeFieldBegin(clearDesc);
            ops.writeBool(this.clear);
            ops.writeFieldEnd();
        }
        if (isIntValueSet()) {
            ops.writeFieldBegin(intValueDesc);
            ops.writeI32(this.intValue);
            ops.writeFieldEnd();
        }
        if (isLongValueSet()) {
            ops.writeFieldBegin(longValueDesc);
            ops.writeI64(this.longValue);
            ops.writeFieldEnd();
        }
        // Writing is gated on a non-null string, which is the same test isStringValueSet makes.
        if (this.stringValue != null && isStringValueSet()) {
            ops.writeFieldBegin(stringValueDesc);
            ops.writeString(this.stringValue);
            ops.writeFieldEnd();
        }
        if (isBoolValueSet()) {
            ops.writeFieldBegin(boolValueDesc);
            ops.writeBool(this.boolValue);
            ops.writeFieldEnd();
        }
        // The stop marker comes after every present field so that a reader's field loop has an end
        // to find.
        ops.writeFieldStop();
        ops.writeStructEnd();
    }

    @Override
    public void readFrom(Protocol ops) throws ProtocolException {
        ops.readStructBegin();
        while (true) {
            FieldDesc desc = ops.readFieldBegin();
            // A field descriptor of type 0 ends the field loop.
            if (desc.type == 0)
                break;
            switch (desc.id) {
                case 1:
                    if (desc.type == 8) {
                        this.key = ops.readI32();
                        setKeySet(true);
                        break;
                    }
                    // A known id with an unexpected wire type is skipped rather than misread, and
                    // its presence bit stays unset.
                    ProtocolUtil.skip(ops, desc.type);
                    break;
                case 2:
                    if (desc.type == 8) {
                        this.type = ops.readI32();
                        setTypeSet(true);
                        break;
                    }
                    ProtocolUtil.skip(ops, desc.type);
                    break;
                case 3:
                    if (desc.type == 2) {
                        this.clear = ops.readBool();
                        setClearSet(true);
                        break;
                    }
                    ProtocolUtil.skip(ops, desc.type);
                    break;
                case 4:
                    if (desc.type == 8) {
                        this.intValue = ops.readI32();
                        setIntValueSet(true);
                        break;
                    }
                    ProtocolUtil.skip(ops, desc.type);
                    break;
                case 5:
                    if (desc.type == 10) {
                        this.longValue = ops.readI64();
                        setLongValueSet(true);
                        break;
                    }
                    ProtocolUtil.skip(ops, desc.type);
                    break;
                case 6:
                    if (desc.type == 11) {
                        // No bit is set here because a non-null stringValue already marks the
                        // field as present.
                        this.stringValue = ops.readString();
                        break;
                    }
                    ProtocolUtil.skip(ops, desc.type);
                    break;
                case 7:
                    if (desc.type == 2) {
                        this.boolValue = ops.readBool();
                        setBoolValueSet(true);
                        break;
                    }
                    ProtocolUtil.skip(ops, desc.type);
                    break;
                default:
                    // Unknown ids are skipped, so a stream with extra fields still reads.
                    ProtocolUtil.skip(ops, desc.type);
                    break;
            }
            ops.readFieldEnd();
        }
        ops.readStructEnd();
        validate();
    }

    /**
     * Orders field by field in the order key, type, clear, intValue, longValue, stringValue,
     * boolValue. Presence is compared first, and an unset field sorts before a set one because
     * false < true. Example: this has no key and the other has key 5, so the result is -1 and no
     * later field is looked at.
     */
    public int compareItems(OnlineConfigItem onlineconfigitem) {
        if (!OnlineConfigItem.class.equals(onlineconfigitem.getClass())) {
            return OnlineConfigItem.class.getName().compareTo(OnlineConfigItem.class.getName());
        }
        int v = 0;
        v = Boolean.valueOf(isKeySet()).compareTo(Boolean.valueOf(onlineconfigitem.isKeySet()));
        if (v != 0)
            return v;
        if (isKeySet()) {
            v = CompareUtils.compareInts(this.key, onlineconfigitem.key);
            if (v != 0)
                return v;
        }
        v = Boolean.valueOf(isTypeSet()).compareTo(Boolean.valueOf(onlineconfigitem.isTypeSet()));
        if (v != 0)
            return v;
        if (isTypeSet()) {
            v = CompareUtils.compareInts(this.type, onlineconfigitem.type);
            if (v != 0)
                return v;
        }
        v = Boolean.valueOf(isClearSet()).compareTo(Boolean.valueOf(onlineconfigitem.isClearSet()));
        if (v != 0)
            return v;
        if (isClearSet()) {
            v = CompareUtils.compareBooleans(this.clear, onlineconfigitem.clear);
            if (v != 0)
                return v;
        }
        v = Boolean.valueOf(isIntValueSet()).compareTo(Boolean.valueOf(onlineconfigitem.isIntValueSet()));
        if (v != 0)
            return v;
        if (isIntValueSet()) {
            v = CompareUtils.compareInts(this.intValue, onlineconfigitem.intValue);
            if (v != 0)
                return v;
        }
        v = Boolean.valueOf(isLongValueSet()).compareTo(Boolean.valueOf(onlineconfigitem.isLongValueSet()));
        if (v != 0)
            return v;
        if (isLongValueSet()) {
            v = CompareUtils.compareLongs(this.longValue, onlineconfigitem.longValue);
            if (v != 0)
                return v;
        }
        v = Boolean.valueOf(isStringValueSet()).compareTo(Boolean.valueOf(onlineconfigitem.isStringValueSet()));
        if (v != 0)
            return v;
        if (isStringValueSet()) {
            v = CompareUtils.compareStrings(this.stringValue, onlineconfigitem.stringValue);
            if (v != 0)
                return v;
        }
        v = Boolean.valueOf(isBoolValueSet()).compareTo(Boolean.valueOf(onlineconfigitem.isBoolValueSet()));
        if (v != 0)
            return v;
        if (isBoolValueSet()) {
            v = CompareUtils.compareBooleans(this.boolValue, onlineconfigitem.boolValue);
            if (v != 0)
                return v;
        }
        return 0;
    }

    public void validate() {
    }

    public long getLongValue() {
        return this.longValue;
    }

    public String getStringValue() {
        return this.stringValue;
    }

    public boolean isKeySet() {
        return this.setFields.get(0);
    }

    public void setKeySet(boolean flag) {
        this.setFields.set(0, flag);
    }

    /**
     * Two items are equal when each field is either unset on both sides or set on both with the
     * same value. Raw values of fields unset on both sides are ignored, so keys 1 and 2 that are
     * both unset still count as equal.
     */
    public boolean equalsItem(OnlineConfigItem onlineconfigitem) {
        if (onlineconfigitem == null)
            return false;
        boolean flag = isKeySet();
        boolean flag1 = onlineconfigitem.isKeySet();
        if (flag || flag1) {
            if (!flag || !flag1)
                return false;
            if (this.key != onlineconfigitem.key)
                return false;
        }
        flag = isTypeSet();
        flag1 = onlineconfigitem.isTypeSet();
        if (flag || flag1) {
            if (!flag || !flag1)
                return false;
            if (this.type != onlineconfigitem.type)
                return false;
        }
        flag = isClearSet();
        flag1 = onlineconfigitem.isClearSet();
        if (flag || flag1) {
            if (!flag || !flag1)
                return false;
            if (this.clear != onlineconfigitem.clear)
                return false;
        }
        flag = isIntValueSet();
        flag1 = onlineconfigitem.isIntValueSet();
        if (flag || flag1) {
            if (!flag || !flag1)
                return false;
            if (this.intValue != onlineconfigitem.intValue)
                return false;
        }
        flag = isLongValueSet();
        flag1 = onlineconfigitem.isLongValueSet();
        if (flag || flag1) {
            if (!flag || !flag1)
                return false;
            if (this.longValue != onlineconfigitem.longValue)
                return false;
        }
        flag = isStringValueSet();
        flag1 = onlineconfigitem.isStringValueSet();
        if (flag || flag1) {
            if (!flag || !flag1)
                return false;
            // The flags above ensure both strings are non-null here.
            if (!this.stringValue.equals(onlineconfigitem.stringValue))
                return false;
        }
        flag = isBoolValueSet();
        flag1 = onlineconfigitem.isBoolValueSet();
        if (flag || flag1) {
            if (!flag || !flag1)
                return false;
            if (this.boolValue != onlineconfigitem.boolValue)
                return false;
        }
        return true;
    }

    public int getType() {
        return this.type;
    }

    public boolean isTypeSet() {
        return this.setFields.get(1);
    }

    public void setTypeSet(boolean flag) {
        this.setFields.set(1, flag);
    }

    public int getIntValue() {
        return this.intValue;
    }

    public void setClearSet(boolean flag) {
        this.setFields.set(2, flag);
    }

    public void setLongValueSet(boolean flag) {
        this.setFields.set(4, flag);
    }

    public void setIntValueSet(boolean flag) {
        this.setFields.set(3, flag);
    }

    public boolean isClearSet() {
        return this.setFields.get(2);
    }

    public boolean isIntValueSet() {
        return this.setFields.get(3);
    }

    public boolean isLongValueSet() {
        return this.setFields.get(4);
    }

    /**
     * Presence is derived from the value itself, so assigning null to stringValue also clears it.
     */
    public boolean isStringValueSet() {
        if (this.stringValue != null)
            return true;
        else
            return false;
    }

    public boolean getBoolValue() {
        return this.boolValue;
    }

    public boolean isBoolValueSet() {
        return this.setFields.get(5);
    }

    @Override
    public int compareTo(Object obj) {
        // An argument that is not an OnlineConfigItem makes the cast throw ClassCastException.
        return compareItems((OnlineConfigItem) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj instanceof OnlineConfigItem)
            return equalsItem((OnlineConfigItem) obj);
        else
            return false;
    }

    public void setBoolValueSet(boolean flag) {
        this.setFields.set(5, flag);
    }

    @Override
    public String toString() {
        int i;
        StringBuilder stringbuilder;

        // i is 1 until the first field is appended, so ", " goes only between fields. Example:
        // type 2 and boolValue true produce "OnlineConfigItem(type:2, boolValue:true)".
        i = 1;
        stringbuilder = new StringBuilder("OnlineConfigItem(");

        if (isKeySet()) {
            stringbuilder.append("key:");
            stringbuilder.append(this.key);
            i = 0;
        }
        if (isTypeSet()) {
            if (i == 0)
                stringbuilder.append(", ");
            stringbuilder.append("type:");
            stringbuilder.append(this.type);
            i = 0;
        }
        if (isClearSet()) {
            if (i == 0)
                stringbuilder.append(", ");
            stringbuilder.append("clear:");
            stringbuilder.append(this.clear);
            i = 0;
        }
        if (isIntValueSet()) {
            if (i == 0)
                stringbuilder.append(", ");
            stringbuilder.append("intValue:");
            stringbuilder.append(this.intValue);
            i = 0;
        }
        if (isLongValueSet()) {
            if (i == 0)
                stringbuilder.append(", ");
            stringbuilder.append("longValue:");
            stringbuilder.append(this.longValue);
            i = 0;
        }
        if (isStringValueSet()) {
            if (i == 0)
                stringbuilder.append(", ");
            stringbuilder.append("stringValue:");
            if (this.stringValue == null)
                stringbuilder.append("null");
            else
                stringbuilder.append(this.stringValue);
            i = 0;
        }
        if (isBoolValueSet()) {
            if (i == 0)
                stringbuilder.append(", ");
            stringbuilder.append("boolValue:");
            stringbuilder.append(this.boolValue);
        }
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
