/*
 * Immutable snapshot copied field by field from a ModelRequestBuilder. It exposes six values
 * through getters that carry numeric FieldId tags (1, 2, 5, 32, 37, 59). The builder names differ
 * from these: modelInfo becomes modelConfig, modelOptions becomes landmarks, resumeEnabled becomes
 * enabled, listener becomes contourInfo, errorHandler becomes imageInfo and callback becomes
 * inferenceEvent.
 */
package app.codec.options;

public final class FaceResult {
    private final RemoteModelConfig modelConfig;
    private final Landmarks landmarks;
    private final Boolean enabled;
    private final ContourInfo contourInfo;
    private final ImageInfo imageInfo;
    private final InferenceEvent2 inferenceEvent;

    FaceResult(ModelRequestBuilder model2Builder, PrivateStubY privateStubY) {
        // References are copied once here, so later reassignments of builder fields do not reach
        // this object.
        this.modelConfig = model2Builder.modelInfo;
        this.landmarks = model2Builder.modelOptions;
        this.enabled = model2Builder.resumeEnabled;
        this.contourInfo = model2Builder.listener;
        this.imageInfo = model2Builder.errorHandler;
        this.inferenceEvent = model2Builder.callback;
    }

    @FieldId(id = 2)
    public final Landmarks getLandmarks() {
        return this.landmarks;
    }

    @FieldId(id = 1)
    public final RemoteModelConfig getModelConfig() {
        return this.modelConfig;
    }

    @FieldId(id = 32)
    public final InferenceEvent2 getInferenceEvent() {
        return this.inferenceEvent;
    }

    @FieldId(id = 5)
    public final ContourInfo getContourInfo() {
        return this.contourInfo;
    }

    @FieldId(id = 59)
    public final ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    @FieldId(id = 37)
    public final Boolean isEnabled() {
        return this.enabled;
    }

}
