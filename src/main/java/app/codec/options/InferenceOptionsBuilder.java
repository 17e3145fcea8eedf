/*
 * Fluent setters store values into package-private fields, and build passes the builder itself to
 * InferenceOptions. Every setter must therefore run before build for its value to count.
 */
package app.codec.options;

/**
 * Builds the key of an aggregated face detection event: error code, first-run flag, detector
 * options and the two face counts.
 */
public final class InferenceOptionsBuilder {
    ErrorCode modelType;
    Boolean enabled;
    FaceDetectorOptions labelerMode;
    Integer maxResults;
    Integer confidence;

    public final InferenceOptionsBuilder setErrorCode(ErrorCode errorCode) {
        this.modelType = errorCode;
        return this;
    }

    public final InferenceOptionsBuilder setIsFirstRun(Boolean isFirstRun) {
        this.enabled = isFirstRun;
        return this;
    }

    public final InferenceOptionsBuilder setOptions(FaceDetectorOptions options) {
        this.labelerMode = options;
        return this;
    }

    public final InferenceOptionsBuilder setDetectedCount(Integer count) {
        // Masking with 0x7FFFFFFF clears the sign bit, so the stored count is never negative: 5
        // stays 5, and -1 becomes 2147483647. A null count throws NullPointerException at
        // intValue.
        this.maxResults = Integer.valueOf(count.intValue() & 0x7FFFFFFF);
        return this;
    }

    public final InferenceOptionsBuilder setCandidateCount(Integer count) {
        this.confidence = Integer.valueOf(count.intValue() & 0x7FFFFFFF);
        return this;
    }

    public final InferenceOptions build() {
        return new InferenceOptions(this, null);
    }
}
