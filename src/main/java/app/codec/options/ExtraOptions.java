/*
 * Holds the image format and original size, copied once from a DetectorRequestBuilder; the getters
 * carry tags 1 and 2, and the builder has already cleared the size's sign bit.
 */
package app.codec.options;

import app.barcode.aidl.FieldNumber;

/**
 * Image info of a face-detect event (format and size), encoded by ImageInfoEncoder.
 */
public final class ExtraOptions {
    private final ImageFormat imageFormat;
    private final Integer originalImageSize;

    ExtraOptions(DetectorRequestBuilder builder, SyntheticTag tag) {
        this.imageFormat = builder.imageFormat;
        this.originalImageSize = builder.originalImageSize;
    }

    @FieldNumber(tag = 1)
    public final ImageFormat getImageFormat() {
        return imageFormat;
    }

    @FieldNumber(tag = 2)
    public final Integer getOriginalImageSize() {
        return originalImageSize;
    }
}
