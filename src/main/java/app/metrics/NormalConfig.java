/*
 * Carries a versioned list of OnlineConfigItem entries with an optional ConfigType, and moves it
 * to and from a Protocol stream as a struct of tagged fields. writeTo validates, writes version
 * every time, writes the list as a header followed by each item's own writeTo, and writes type
 * only when present, ending with a field stop. readFrom consumes field headers until a type-0 stop
 * and dispatches them by id, building the list by calling readFrom on fresh items. It then
 * requires version to have been read and configItems to be present. Version presence lives in bit
 * 0 of issetBitfield, and configItems and type count as present when non-null.
 */
package app.metrics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class NormalConfig implements Packable, Serializable, Cloneable {
    private static final StructDesc STRUCT_DESC = new StructDesc("NormalConfig");
    private static final FieldDesc VERSION_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 1);
    /**
     * Type code 15 marks a list field, and each element is announced as code 12 in the list header
     * that writeTo emits. readFrom accepts field 2 only when its type is 15.
     */
    private static final FieldDesc CONFIG_ITEMS_FIELD_DESC = new FieldDesc("", (byte) 15, (short) 2);
    private static final FieldDesc TYPE_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 3);
    /**
     * Bit 0 records whether version was assigned, because an int cannot be null. Only readFrom and
     * setVersionSet touch it.
     */
    private BitSet issetBitfield = new BitSet(1);
    public List<OnlineConfigItem> configItems;
    public int version;
    public ConfigType type;

    /**
     * Fields are compared in id order, with an unset field sorting below a set one. When both
     * sides have lists, CompareUtils.compareLists decides. The first non-zero result wins.
     */
    public int compareItems(NormalConfig normalConfig) {
        if (!NormalConfig.class.equals(normalConfig.getClass())) {
            return NormalConfig.class.getName().compareTo(NormalConfig.class.getName());
        }
        int compare_result = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(normalConfig.isSetVersion()));
        if (compare_result != 0) {
            return compare_result;
        }
        if (isSetVersion()) {
            int compare_result2 = CompareUtils.compareInts(this.version, normalConfig.version);
            if (compare_result2 != 0) {
                return compare_result2;
            }
        }
        int compare_result3 = Boolean.valueOf(isSetConfigItems()).compareTo(Boolean.valueOf(normalConfig.isSetConfigItems()));
        if (compare_result3 != 0) {
            return compare_result3;
        }
        if (isSetConfigItems()) {
            int compare_result4 = CompareUtils.compareLists(this.configItems, normalConfig.configItems);
            if (compare_result4 != 0) {
                return compare_result4;
            }
        }
        int compare_result5 = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(normalConfig.isSetType()));
        if (compare_result5 != 0) {
            return compare_result5;
        }
        if (isSetType()) {
            int compare_result6 = CompareUtils.compareComparable(this.type, normalConfig.type);
            if (compare_result6 != 0) {
                return compare_result6;
            }
        }
        return 0;
    }

    public int getVersion() {
        return this.version;
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        // A null configItems throws MissingFieldException here, before any bytes of the struct are
        // written.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // version is written even when its set bit is clear, so an unread or unassigned version
        // goes out as 0.
        protocol.writeFieldBegin(VERSION_FIELD_DESC);
        protocol.writeI32(this.version);
        protocol.writeFieldEnd();
        if (this.configItems != null) {
            protocol.writeFieldBegin(CONFIG_ITEMS_FIELD_DESC);
            // The header carries the element type code and the count, so the reader can presize
            // the list and loop exactly that many times. An empty list still writes a header with
            // size 0.
            protocol.writeListBegin(new ListHeader((byte) 12, this.configItems.size()));
            for (OnlineConfigItem onlineConfigItem : this.configItems) {
                onlineConfigItem.writeTo(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        // isSetType is the same null test, so type is written whenever it is non-null and omitted
        // otherwise.
        if (this.type != null && isSetType()) {
            protocol.writeFieldBegin(TYPE_FIELD_DESC);
            protocol.writeI32(this.type.getValue());
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void readFrom(Protocol protocol) throws ProtocolException {
        protocol.readStructBegin();
        while (true) {
            FieldDesc readFieldBegin = protocol.readFieldBegin();
            if (readFieldBegin.type != 0) {
                // Ids 1, 2 and 3 each need their own type code. Any mismatch, and any other id, is
                // skipped so that the following headers stay aligned.
                short s = readFieldBegin.id;
                if (s != 1) {
                    if (s != 2) {
                        if (s != 3) {
                            ProtocolUtil.skip(protocol, readFieldBegin.type);
                        } else if (readFieldBegin.type != 8) {
                            ProtocolUtil.skip(protocol, readFieldBegin.type);
                        } else {
                            this.type = ConfigType.fromValue(protocol.readI32());
                        }
                    } else if (readFieldBegin.type != 15) {
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                    } else {
                        ListHeader readListBegin = protocol.readListBegin();
                        // A fresh list replaces any earlier one each time field 2 arrives,
                        // presized from the header's count. Each element's readFrom consumes that
                        // element's struct before the next iteration starts.
                        this.configItems = new ArrayList<>(readListBegin.size);
                        for (int i = 0; i < readListBegin.size; i++) {
                            OnlineConfigItem onlineConfigItem = new OnlineConfigItem();
                            onlineConfigItem.readFrom(protocol);
                            this.configItems.add(onlineConfigItem);
                        }
                        protocol.readListEnd();
                    }
                } else if (readFieldBegin.type != 8) {
                    ProtocolUtil.skip(protocol, readFieldBegin.type);
                } else {
                    this.version = protocol.readI32();
                    setVersionSet(true);
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // version must have arrived on the wire and validate then demands configItems.
                // type stays optional, and when it is absent it remains null.
                if (!isSetVersion()) {
                    throw new MissingFieldException("Required field 'version' was not found in serialized data! Struct: " + toString());
                }
                validate();
                return;
            }
        }
    }

    public ConfigType getType() {
        return this.type;
    }

    public void validate() throws MissingFieldException {
        if (this.configItems == null) {
            throw new MissingFieldException("Required field 'configItems' was not present! Struct: " + toString());
        }
    }

    public boolean equalsItem(NormalConfig normalConfig) {
        // version is compared by value without its set bit, so an unread version and a version of
        // 0 are equal.
        if (normalConfig == null || this.version != normalConfig.version) {
            return false;
        }
        boolean isSetConfigItems = isSetConfigItems();
        boolean isSetConfigItems2 = normalConfig.isSetConfigItems();
        // The lists are compared with List.equals, which matches elements pairwise in order using
        // OnlineConfigItem.equals.
        if ((isSetConfigItems || isSetConfigItems2) && !(isSetConfigItems && isSetConfigItems2 && this.configItems.equals(normalConfig.configItems))) {
            return false;
        }
        boolean isSetType = isSetType();
        boolean isSetType2 = normalConfig.isSetType();
        if (isSetType || isSetType2) {
            return isSetType && isSetType2 && this.type.equals(normalConfig.type);
        }
        return true;
    }

    public void setVersionSet(boolean z) {
        this.issetBitfield.set(0, z);
    }

    public boolean isSetVersion() {
        return this.issetBitfield.get(0);
    }

    public boolean isSetConfigItems() {
        return this.configItems != null;
    }

    public boolean isSetType() {
        return this.type != null;
    }

    @Override
    public int compareTo(Object obj) {
        return compareItems((NormalConfig) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof NormalConfig) {
            return equalsItem((NormalConfig) obj);
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NormalConfig(");
        sb.append("version:");
        sb.append(this.version);
        sb.append(", ");
        sb.append("configItems:");
        if (this.configItems == null) {
            sb.append("null");
        } else {
            sb.append(this.configItems);
        }
        // type appears in the text only when it is set, so an absent type adds nothing after
        // configItems.
        if (isSetType()) {
            sb.append(", ");
            sb.append("type:");
            if (this.type == null) {
                sb.append("null");
            } else {
                sb.append(this.type);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
