/*
 * Immutable face-detect event, copied once from its builder; each getter is marked with the field
 * number its value is written under, and tag 2 has no getter here.
 */
package app.codec.options;

import app.barcode.aidl.FieldNumber;

/**
 * The face-detect event (FaceResult tag 5): the common inference event, the image info, the
 * detector options and the counts of faces found with and without contours.
 */
public final class ContourInfo {
    private final EventSnapshot event;
    private final ExtraOptions request;
    private final FaceDetectorOptions options;
    private final Integer detectedCount;
    private final Integer candidateCount;

    /**
     * The SyntheticTag argument is not read; values are copied from the builder at this point, so
     * later setter calls on the builder leave this event unchanged.
     */
    ContourInfo(ContourInfoBuilder builder, SyntheticTag tag) {
        this.event = builder.event;
        this.request = builder.request;
        this.options = builder.options;
        this.detectedCount = builder.detectedCount;
        this.candidateCount = builder.candidateCount;
    }

    @FieldNumber(tag = 1)
    public final EventSnapshot getEvent() {
        return event;
    }

    @FieldNumber(tag = 3)
    public final ExtraOptions getRequest() {
        return request;
    }

    @FieldNumber(tag = 4)
    public final FaceDetectorOptions getOptions() {
        return options;
    }

    @FieldNumber(tag = 5)
    public final Integer getDetectedCount() {
        return detectedCount;
    }

    @FieldNumber(tag = 6)
    public final Integer getCandidateCount() {
        return candidateCount;
    }
}
