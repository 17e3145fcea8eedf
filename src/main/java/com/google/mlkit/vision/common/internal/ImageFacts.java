/*
 * Single shared helper that reports an image's format and an estimated byte size for logging, with
 * no state of its own.
 */
package com.google.mlkit.vision.common.internal;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import mlkit.vision.common.InputImage;

/**
 * Image facts that the detectors log: the image format (-1 for a bitmap, else the Android
 * ImageFormat value) and the image size in bytes.
 */
public final class ImageFacts {
    private static final ImageFacts INSTANCE = new ImageFacts();

    private ImageFacts() {}

    public static ImageFacts getInstance() {
        return INSTANCE;
    }

    public final int getFormat(InputImage inputImage) {
        return inputImage.getFormat();
    }

    /** A bitmap's allocated bytes, a buffer's limit, or 12 bits a pixel for a media image. */
    public final int getSize(InputImage inputImage) {
        Bitmap bitmap = inputImage.getBitmap();
        if (bitmap != null) {
            // For a bitmap, the size is the allocation, which can exceed width times height times
            // bytes per pixel when the bitmap's memory is larger than its pixels need.
            return bitmap.getAllocationByteCount();
        }
        ByteBuffer buffer = inputImage.getByteBuffer();
        if (buffer != null) {
            return buffer.limit();
        }
        // With neither a bitmap nor a buffer, the size is estimated as 12 bits a pixel. For
        // example, 640 x 480 gives 640 * 480 * 3 / 2 = 460800.
        return inputImage.getWidth() * inputImage.getHeight() * 3 / 2;
    }
}
