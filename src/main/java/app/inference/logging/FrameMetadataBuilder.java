/*
 * Mutable fluent builder: each setter stores its argument in a package field and returns this, and
 * build hands the builder to FrameMetadata to copy.
 */
package app.inference.logging;

/**
 * Builder for {@link FrameMetadata}.
 */
public final class FrameMetadataBuilder {
    Long timestampMicros;
    DeviceInfo source;
    Boolean classification;
    Boolean tracking;
    Boolean prominentFaceOnly;

    /** Stores the value with its sign bit cleared. */
    public final FrameMetadataBuilder setTimestampMicros(Long l) {
        // Unboxing a null argument throws NullPointerException; for example -1 becomes
        // Long.MAX_VALUE, while non-negative values pass through unchanged.
        this.timestampMicros = l & 0x7fffffffffffffffL;
        return this;
    }

    public final FrameMetadataBuilder setSource(DeviceInfo deviceInfo) {
        this.source = deviceInfo;
        return this;
    }

    public final FrameMetadataBuilder setClassification(Boolean bool) {
        this.classification = bool;
        return this;
    }

    public final FrameMetadataBuilder setProminentFaceOnly(Boolean bool) {
        this.prominentFaceOnly = bool;
        return this;
    }

    public final FrameMetadataBuilder setTracking(Boolean bool) {
        this.tracking = bool;
        return this;
    }


    /**
     * Every call yields a new FrameMetadata, so the builder can be changed and built again.
     */
    public final FrameMetadata build() {
        return new FrameMetadata(this, null);
    }
}
