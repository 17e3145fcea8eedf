/*
 * Holds an immutable set of inference settings copied from an InferenceOptionsBuilder, with value
 * equality over all six fields. equals and hashCode use the same fields, so equal options hash
 * alike and work as map keys. Five fields have getters tagged with ParcelField ids; extra has no
 * getter.
 */
package app.codec.options;

import com.google.android.gms.common.internal.Objects;

public final class InferenceOptions {
    private final Integer confidence;
    private final Integer maxResults;
    private final FaceDetectorOptions labelerMode;
    private final ErrorCode modelType;
    private final ExtraOptions extra;
    private final Boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InferenceOptions)) {
            return false;
        }
        InferenceOptions inferenceOptions = (InferenceOptions) obj;
        // Objects.equal treats two nulls as equal, so unset builder values still compare equal.
        // Because the class is final, instanceof admits only this exact type.
        return Objects.equal(this.modelType, inferenceOptions.modelType) && Objects.equal(this.enabled, inferenceOptions.enabled) && Objects.equal(this.extra, inferenceOptions.extra) && Objects.equal(this.labelerMode, inferenceOptions.labelerMode) && Objects.equal(this.maxResults, inferenceOptions.maxResults) && Objects.equal(this.confidence, inferenceOptions.confidence);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.modelType, this.enabled, this.extra, this.labelerMode, this.maxResults, this.confidence);
    }

    private InferenceOptions(InferenceOptionsBuilder inferenceOptionsBuilder) {
        this.modelType = inferenceOptionsBuilder.modelType;
        this.enabled = inferenceOptionsBuilder.enabled;
        // extra ignores the builder and is null in every instance, so it never makes two options
        // differ.
        this.extra = null;
        this.labelerMode = inferenceOptionsBuilder.labelerMode;
        this.maxResults = inferenceOptionsBuilder.maxResults;
        this.confidence = inferenceOptionsBuilder.confidence;
    }

    /**
     * Package-visible entry point for the builder. The SyntheticTag argument is never read and may
     * be null.
     */
    InferenceOptions(InferenceOptionsBuilder inferenceOptionsBuilder, SyntheticTag constructorMarker) {
        this(inferenceOptionsBuilder);
    }

    @ParcelField(id = 1)
    public final ErrorCode getModelType() {
        return this.modelType;
    }

    @ParcelField(id = 2)
    public final Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * The ids do not follow member order: maxResults is 5 and labelerMode is 4, and no getter uses
     * id 3.
     */
    @ParcelField(id = 5)
    public final Integer getMaxResults() {
        return this.maxResults;
    }

    @ParcelField(id = 4)
    public final FaceDetectorOptions getLabelerMode() {
        return this.labelerMode;
    }

    @ParcelField(id = 6)
    public final Integer getConfidence() {
        return this.confidence;
    }
}
