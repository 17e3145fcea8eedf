/*
 * Fluent builder collecting a tag, LongValues and CommonLogData, then handing itself to the
 * InferenceConfig constructor.
 */
package app.barcode.aidl;

public final class ConfigBuilder2 {
    Integer tag;
    LongValues values;
    CommonLogData commonLogData;

    public final ConfigBuilder2 tag(Integer num) {
        // Masking clears the sign bit, so -1 becomes 2147483647; a null num throws
        // NullPointerException.
        this.tag = Integer.valueOf(num.intValue() & Integer.MAX_VALUE);
        return this;
    }

    public final InferenceConfig build() {
        return new InferenceConfig(this, null);
    }

    public final ConfigBuilder2 values(LongValues longValues) {
        this.values = longValues;
        return this;
    }

    public final ConfigBuilder2 commonLogData(CommonLogData o) {
        commonLogData = o;
        return this;
    }
}
