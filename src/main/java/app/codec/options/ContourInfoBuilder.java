/*
 * Collects the parts of a face-detect event through chained setters; build passes the builder to
 * ContourInfo, which copies the fields, so one builder can build several events.
 */
package app.codec.options;

/**
 * Builds a ContourInfo face-detect event.
 */
public final class ContourInfoBuilder {
    EventSnapshot event;
    ExtraOptions request;
    FaceDetectorOptions options;
    Integer detectedCount;
    Integer candidateCount;

    public final ContourInfoBuilder setEvent(EventSnapshot event) {
        this.event = event;
        return this;
    }

    public final ContourInfoBuilder setRequest(ExtraOptions request) {
        this.request = request;
        return this;
    }

    public final ContourInfoBuilder setOptions(FaceDetectorOptions options) {
        this.options = options;
        return this;
    }

    public final ContourInfoBuilder setDetectedCount(Integer count) {
        // Clears the sign bit: a count of -5 is stored as 2147483643, and a null count throws on
        // unboxing.
        this.detectedCount = Integer.valueOf(count.intValue() & 0x7FFFFFFF);
        return this;
    }

    public final ContourInfoBuilder setCandidateCount(Integer count) {
        // Same masking as the detected count.
        this.candidateCount = Integer.valueOf(count.intValue() & 0x7FFFFFFF);
        return this;
    }

    public final ContourInfo build() {
        return new ContourInfo(this, null);
    }
}
