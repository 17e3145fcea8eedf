/*
 * Immutable record of a DeviceInfo, two Boolean flags and a DetectionRecord, built from a
 * SessionBuilder. Only device and enabled have getters, and these carry ModelAnnotation numbers 1
 * and 3.
 */
package app.inference.logging;

import com.google.android.gms.common.internal.o0OoOo0;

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
        // All four fields take part in both equals and hashCode, so records that are equal also
        // hash alike.
        return o0OoOo0.OooO00o(this.device, metadataRecord.device) && o0OoOo0.OooO00o(this.reservedFlag, metadataRecord.reservedFlag) && o0OoOo0.OooO00o(this.enabled, metadataRecord.enabled) && o0OoOo0.OooO00o(this.detection, metadataRecord.detection);
    }

    @Override
    public final int hashCode() {
        return o0OoOo0.OooO0O0(this.device, this.reservedFlag, this.enabled, this.detection);
    }

    MetadataRecord(SessionBuilder sessionBuilder, EmptyMarker2 marker) {
        this.device = sessionBuilder.sourceBuilder;
        // This constructor always sets reservedFlag and detection to null, so records built
        // through it differ only in device and enabled.
        this.reservedFlag = null;
        this.enabled = sessionBuilder.isEnabled;
        this.detection = null;
    }
}
