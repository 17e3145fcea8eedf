/*
 * Immutable snapshot of the five nullable values held by a FrameMetadataBuilder, copied at
 * construction and exposed through getters that carry ModelAnnotation numbers 1 to 5.
 */
package app.inference.logging;

/**
 * Immutable values collected by {@link FrameMetadataBuilder}.
 */
public final class FrameMetadata {
    private final Long timestampMicros;
    private final DeviceInfo source;
    private final Boolean classification;
    private final Boolean tracking;
    private final Boolean prominentFaceOnly;

    /**
     * Copies each builder field once, so setter calls on the builder after build do not change
     * this object; constructorMarker is never read.
     */
    FrameMetadata(FrameMetadataBuilder frameMetadataBuilder, EmptyMarker2 constructorMarker) {
        this.timestampMicros = frameMetadataBuilder.timestampMicros;
        this.source = frameMetadataBuilder.source;
        this.classification = frameMetadataBuilder.classification;
        this.tracking = frameMetadataBuilder.tracking;
        this.prominentFaceOnly = frameMetadataBuilder.prominentFaceOnly;
    }

    /**
     * The annotation numbers follow the constructor order, timestampMicros 1 through
     * prominentFaceOnly 5, not the order of the getters.
     */
    @ModelAnnotation(2)
    public final DeviceInfo getSource() {
        return this.source;
    }

    @ModelAnnotation(4)
    public final Boolean getTracking() {
        return this.tracking;
    }

    @ModelAnnotation(5)
    public final Boolean getProminentFaceOnly() {
        return this.prominentFaceOnly;
    }

    @ModelAnnotation(3)
    public final Boolean getClassification() {
        return this.classification;
    }

    @ModelAnnotation(1)
    public final Long getTimestampMicros() {
        return this.timestampMicros;
    }
}
