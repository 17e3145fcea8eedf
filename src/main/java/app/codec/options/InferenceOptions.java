package app.codec.options;

import app.barcode.aidl.FieldNumber;
import com.google.android.gms.common.internal.o0OoOo0;

/**
 * Immutable options value. equals and hashCode both use all six fields, so equal instances behave
 * the same as map keys.
 */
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
        // Compares exactly the fields hashCode hashes. Keep the two lists in step when adding a
        // field.
        return o0OoOo0.OooO00o(this.modelType, inferenceOptions.modelType) && o0OoOo0.OooO00o(this.enabled, inferenceOptions.enabled) && o0OoOo0.OooO00o(this.extra, inferenceOptions.extra) && o0OoOo0.OooO00o(this.labelerMode, inferenceOptions.labelerMode) && o0OoOo0.OooO00o(this.maxResults, inferenceOptions.maxResults) && o0OoOo0.OooO00o(this.confidence, inferenceOptions.confidence);
    }

    @Override
    public final int hashCode() {
        return o0OoOo0.OooO0O0(this.modelType, this.enabled, this.extra, this.labelerMode, this.maxResults, this.confidence);
    }

    private InferenceOptions(InferenceOptionsBuilder inferenceOptionsBuilder) {
        this.modelType = inferenceOptionsBuilder.modelType;
        this.enabled = inferenceOptionsBuilder.enabled;
        // extra is never read from the builder, so it is null in every instance and always
        // compares equal.
        this.extra = null;
        this.labelerMode = inferenceOptionsBuilder.labelerMode;
        this.maxResults = inferenceOptionsBuilder.maxResults;
        this.confidence = inferenceOptionsBuilder.confidence;
    }

    /**
     * Only delegates; the marker argument is not used.
     */
    InferenceOptions(InferenceOptionsBuilder inferenceOptionsBuilder, SyntheticTag constructorMarker) {
        this(inferenceOptionsBuilder);
    }

    /**
     * Parcel ids are 1, 2, 4, 5 and 6, with no getter for 3. The ids, not declaration order,
     * identify each field.
     */
    @FieldNumber(tag = 1)
    public final ErrorCode getModelType() {
        return this.modelType;
    }

    @FieldNumber(tag = 2)
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @FieldNumber(tag = 5)
    public final Integer getMaxResults() {
        return this.maxResults;
    }

    @FieldNumber(tag = 4)
    public final FaceDetectorOptions getLabelerMode() {
        return this.labelerMode;
    }

    @FieldNumber(tag = 6)
    public final Integer getConfidence() {
        return this.confidence;
    }
}
