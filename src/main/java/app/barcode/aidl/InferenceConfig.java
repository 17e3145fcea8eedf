/*
 * Holder whose final fields are copied once from a ConfigBuilder2 and then exposed through getters
 * carrying FieldNumber tags 1 to 3.
 */
package app.barcode.aidl;

public final class InferenceConfig {
    private final CommonLogData commonLogEvent;
    private final Integer imageInfo;
    private final LongValues modelType;

    InferenceConfig(ConfigBuilder2 builder, ConfigSource source) {
        this.commonLogEvent = builder.commonLogData;
        // builder.tag becomes the Integer returned under tag 2, and builder.values the LongValues
        // returned under tag 3.
        this.imageInfo = builder.tag;
        this.modelType = builder.values;
    }

    /**
     * FieldNumber assigns each getter its encoding tag, independent of method order.
     */
    @FieldNumber(tag = 1)
    public final CommonLogData getCommonLogEvent() {
        return this.commonLogEvent;
    }

    @FieldNumber(tag = 3)
    public final LongValues getImageInfo() {
        return this.modelType;
    }

    @FieldNumber(tag = 2)
    public final Integer getModelType() {
        return this.imageInfo;
    }
}
