/*
 * Serializes the online-config list with the shared Protocol. writeTo validates, then writes field
 * 1 as a list header with the element count, followed by each NormalConfig's own struct. readFrom
 * rebuilds the list from that count, skips unknown fields, and validates only after the whole
 * struct is consumed. An empty list is valid; only a null list is rejected.
 */
package app.metrics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The online-config message the service receives: a required list of NormalConfig, one per
 * config type with its version and items.
 */
public class NormalConfigMessage implements Packable<NormalConfigMessage, FieldDesc>, Serializable, Cloneable {
    private static final StructDesc STRUCT_DESC = new StructDesc("XmPushActionNormalConfig");

    /**
     * The reader expects field 1 with type 15 for the list; a field 1 of any other type is
     * skipped.
     */
    private static final FieldDesc NORMAL_CONFIGS_FIELD_DESC = new FieldDesc("", (byte) 15, (short) 1);

    public List<NormalConfig> normalConfigs;

    public List<NormalConfig> getNormalConfigs() {
        return this.normalConfigs;
    }

    public void validate() throws MissingFieldException {
        if (this.normalConfigs == null) {
            throw new MissingFieldException("Required field 'normalConfigs' was not present! Struct: " + toString());
        }
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        protocol.writeFieldBegin(NORMAL_CONFIGS_FIELD_DESC);
        // Element type 12 is written for the NormalConfig entries. The size is taken before the
        // loop, so the list must not change while it is being written.
        protocol.writeListBegin(new ListHeader((byte) 12, this.normalConfigs.size()));
        for (NormalConfig normalConfig : this.normalConfigs) {
            // Each element writes itself, so a null element throws a NullPointerException here.
            normalConfig.writeTo(protocol);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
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
            if (field.id == 1 && field.type == 15) {
                // The element type in the header is not checked; every element is read as a
                // NormalConfig.
                ListHeader listHeader = protocol.readListBegin();
                // The count from the header presizes the list, and a negative count makes
                // ArrayList throw IllegalArgumentException.
                this.normalConfigs = new ArrayList<>(listHeader.size);
                for (int i = 0; i < listHeader.size; i++) {
                    NormalConfig normalConfig = new NormalConfig();
                    normalConfig.readFrom(protocol);
                    this.normalConfigs.add(normalConfig);
                }
                protocol.readListEnd();
            } else {
                ProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        validate();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NormalConfigMessage && Objects.equals(this.normalConfigs, ((NormalConfigMessage) obj).normalConfigs);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /** Orders by the list, shorter first. */
    @Override
    public int compareTo(NormalConfigMessage other) {
        // Presence is compared first: a null list sorts before a non-null one, and two null lists
        // compare as 0.
        int result = Boolean.compare(this.normalConfigs != null, other.normalConfigs != null);
        // CompareUtils.compareLists is only reached when both lists exist.
        return result != 0 || this.normalConfigs == null ? result : CompareUtils.compareLists(this.normalConfigs, other.normalConfigs);
    }

    @Override
    public String toString() {
        return "XmPushActionNormalConfig(normalConfigs:" + this.normalConfigs + ")";
    }
}
