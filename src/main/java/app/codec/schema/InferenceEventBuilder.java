/*
 * A mutable builder that collects metadata, options, a timestamp and four integer values, then
 * passes itself to ResponseMetadata. Each setter stores its argument and returns the same builder,
 * so calls can be chained in any order before build. The numeric setters first mask off the sign
 * bit.
 */
package app.codec.schema;

public final class InferenceEventBuilder {
    /**
     * Each of these fields stays null until its setter runs, and build does not check any of them.
     */
    EventMetadata metadata;
    EventOptions options;
    Long timestampMs;
    Integer inputLength;
    Integer outputLength;
    Integer errorCode;
    Integer statusCode;

    public final ResponseMetadata build() {
        return new ResponseMetadata(this, null);
    }

    public final InferenceEventBuilder setOptions(EventOptions options) {
        this.options = options;
        return this;
    }

    public final InferenceEventBuilder setMetadata(EventMetadata metadata) {
        this.metadata = metadata;
        return this;
    }

    // Numeric values are stored with the sign bit cleared.
    public final InferenceEventBuilder setTimestampMs(Long timestampMs) {
        // For example, -1L becomes Long.MAX_VALUE. A null argument throws NullPointerException
        // when it is unboxed.
        this.timestampMs = timestampMs & Long.MAX_VALUE;
        return this;
    }

    public final InferenceEventBuilder setInputLength(Integer inputLength) {
        // For example, -5 becomes 2147483643, while a non-negative value passes through unchanged.
        // A null argument throws NullPointerException.
        this.inputLength = inputLength & Integer.MAX_VALUE;
        return this;
    }

    public final InferenceEventBuilder setOutputLength(Integer outputLength) {
        this.outputLength = outputLength & Integer.MAX_VALUE;
        return this;
    }

    public final InferenceEventBuilder setErrorCode(Integer errorCode) {
        this.errorCode = errorCode & Integer.MAX_VALUE;
        return this;
    }

    public final InferenceEventBuilder setStatusCode(Integer statusCode) {
        this.statusCode = statusCode & Integer.MAX_VALUE;
        return this;
    }
}
