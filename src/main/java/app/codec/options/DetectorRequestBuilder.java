/*
 * Gathers the image format and original size, then hands itself to ExtraOptions, which copies both
 * values.
 */
package app.codec.options;

/**
 * Builds the ExtraOptions image info of a face-detect event.
 */
public final class DetectorRequestBuilder {
    ImageFormat imageFormat;
    Integer originalImageSize;

    public final DetectorRequestBuilder setResultCallback(ImageFormat format) {
        this.imageFormat = format;
        return this;
    }

    public final DetectorRequestBuilder setMaxCount(Integer size) {
        // Clears the sign bit, so a size of -1 is stored as 2147483647.
        this.originalImageSize = Integer.valueOf(size.intValue() & 0x7FFFFFFF);
        return this;
    }

    public final ExtraOptions build() {
        return new ExtraOptions(this, null);
    }
}
