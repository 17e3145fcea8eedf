package app.inference.logging;

import com.google.android.gms.common.internal.Objects;

/**
 * Only device and enabled have annotated getters, numbers 1 and 3. equals and hashCode still cover
 * all four fields.
 */
public final class MetadataRecord {
    private final DeviceInfo device;
    private final Boolean reservedFlag;
    private final Boolean enabled;
    private final DetectionRecord detection;

    @ModelAnnotation(1)
    public final DeviceInfo getDevice() {
        return this.device;
    }

    @ModelAnnotation(3)
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetadataRecord)) {
            return false;
        }
        MetadataRecord metadataRecord = (MetadataRecord) obj;
        return Objects.equal(this.device, metadataRecord.device) && Objects.equal(this.reservedFlag, metadataRecord.reservedFlag) && Objects.equal(this.enabled, metadataRecord.enabled) && Objects.equal(this.detection, metadataRecord.detection);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.device, this.reservedFlag, this.enabled, this.detection);
    }

    MetadataRecord(SessionBuilder sessionBuilder, EmptyMarker2 marker) {
        this.device = sessionBuilder.sourceBuilder;
        // reservedFlag and detection are always null when built through this constructor.
        this.reservedFlag = null;
        this.enabled = sessionBuilder.isEnabled;
        this.detection = null;
    }
}
