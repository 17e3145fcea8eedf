/*
 * Mutable fluent builder that stores six request parts. Each setter returns this for chaining, and
 * build passes the builder to the FaceResult constructor.
 */
package app.codec.options;

public final class ModelRequestBuilder {
    /**
     * The fields are package-private and stay null until their setter is called; build makes no
     * checks.
     */
    InferenceEvent2 callback;
    Landmarks modelOptions;
    ContourInfo listener;
    Boolean resumeEnabled;
    ImageInfo errorHandler;
    RemoteModelConfig modelInfo;

    public final ModelRequestBuilder setCallback(InferenceEvent2 c) {
        this.callback = c;
        return this;
    }

    public final ModelRequestBuilder setModelOptions(Landmarks o) {
        this.modelOptions = o;
        return this;
    }

    public final ModelRequestBuilder setListener(ContourInfo l) {
        this.listener = l;
        return this;
    }

    public final ModelRequestBuilder setResumeEnabled(Boolean b) {
        this.resumeEnabled = b;
        return this;
    }

    public final ModelRequestBuilder setErrorHandler(ImageInfo h) {
        this.errorHandler = h;
        return this;
    }

    public final ModelRequestBuilder setModelInfo(RemoteModelConfig info) {
        this.modelInfo = info;
        return this;
    }

    /**
     * Each call makes a new FaceResult from the builder's current field values.
     */
    public final FaceResult build() {
        return new FaceResult(this, null);
    }
}
