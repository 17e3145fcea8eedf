/*
 * Wraps one required list of OnlineConfigItem structs and moves it to and from a Protocol stream
 * as field 1. writeTo validates, then writes a list header with element type 12 and the count,
 * followed by each item. readFrom reads that field back into a new ArrayList, skips any other
 * field, and validates at the end. Equality, ordering and toString all turn on whether the list is
 * null and, if not, on its contents.
 */
package app.metrics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushActionCustomConfig implements Packable, Serializable, Cloneable {
    private static final StructDesc STRUCT_DESC = new StructDesc("XmPushActionCustomConfig");
    /**
     * Type 15 is the code that readFrom pairs with readListBegin.
     */
    private static final FieldDesc CUSTOM_CONFIGS_DESC = new FieldDesc("", (byte) 15, (short) 1);
    /**
     * Required: validate rejects null, but an empty list passes and is written as a zero-length
     * list.
     */
    public List<OnlineConfigItem> customConfigs;

    public int compareToStruct(PushActionCustomConfig pushActionCustomConfig) {
        if (!PushActionCustomConfig.class.equals(pushActionCustomConfig.getClass())) {
            return PushActionCustomConfig.class.getName().compareTo(PushActionCustomConfig.class.getName());
        }
        // Presence first, so a null list sorts before a non-null one; contents are compared only
        // when both lists exist.
        int lastComparison = Boolean.valueOf(hasCustomConfigs()).compareTo(Boolean.valueOf(pushActionCustomConfig.hasCustomConfigs()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasCustomConfigs()) {
            int compareConfig = CompareUtils.compareLists(this.customConfigs, pushActionCustomConfig.customConfigs);
            if (compareConfig != 0) {
                return compareConfig;
            }
        }
        return 0;
    }

    @Override
    public void writeTo(Protocol oprot) throws ProtocolException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (this.customConfigs != null) {
            oprot.writeFieldBegin(CUSTOM_CONFIGS_DESC);
            // The count comes from size() and each element is written with item.writeTo, so a null
            // element throws NullPointerException partway through the list.
            oprot.writeListBegin(new ListHeader((byte) 12, this.customConfigs.size()));
            for (OnlineConfigItem item : this.customConfigs) {
                item.writeTo(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void readFrom(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            FieldDesc field = iprot.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            } else if (field.id != (short) 1) {
                ProtocolUtil.skip(iprot, field.type);
            } else if (field.type == (byte) 15) {
                ListHeader listHeader = iprot.readListBegin();
                // Pre-sizes the list from the header, and a negative size makes the ArrayList
                // constructor throw IllegalArgumentException. A repeated field 1 replaces the
                // previous list.
                this.customConfigs = new ArrayList<>(listHeader.size);
                for (int i = 0; i < listHeader.size; i++) {
                    OnlineConfigItem item = new OnlineConfigItem();
                    item.readFrom(iprot);
                    this.customConfigs.add(item);
                }
                iprot.readListEnd();
            } else {
                ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs only after the whole struct is consumed, so a message without field 1 fails once
        // the type-0 field is reached.
        validate();
    }

    public List<OnlineConfigItem> getCustomConfigs() {
        return this.customConfigs;
    }

    public void validate() throws MissingFieldException {
        if (this.customConfigs == null) {
            throw new MissingFieldException("Required field 'customConfigs' was not present! Struct: " + toString());
        }
    }

    public boolean equalsConfig(PushActionCustomConfig that) {
        if (that == null) {
            return false;
        }
        boolean this_present_customConfigs = hasCustomConfigs();
        boolean that_present_customConfigs = that.hasCustomConfigs();
        // Both null is equal and one null is unequal; otherwise List.equals compares items
        // pairwise in order using OnlineConfigItem.equals.
        if ((this_present_customConfigs || that_present_customConfigs) && (!this_present_customConfigs || !that_present_customConfigs || !this.customConfigs.equals(that.customConfigs))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Unchecked cast: any other type throws ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        return compareToStruct((PushActionCustomConfig) other);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PushActionCustomConfig) {
            return equalsConfig((PushActionCustomConfig) that);
        }
        return false;
    }

    public boolean hasCustomConfigs() {
        return this.customConfigs != null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionCustomConfig(");
        sb.append("customConfigs:");
        if (this.customConfigs == null) {
            sb.append("null");
        } else {
            sb.append(this.customConfigs);
        }
        sb.append(")");
        return sb.toString();
    }
}
