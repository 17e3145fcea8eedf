package com.google.mlkit.vision.common.internal;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import mlkit.vision.common.InputImage;

/**
 * Image facts that the detectors log: the image format (-1 for a bitmap, else the Android
 * ImageFormat value) and the image size in bytes.
 */
public final class OooO0o_2 {
    private static final OooO0o_2 INSTANCE = new OooO0o_2();

    private OooO0o_2() {}

    public static OooO0o_2 OooO0O0() {
        return INSTANCE;
    }

    public final int OooO0OO(InputImage inputImage) {
        return inputImage.getFormat();
    }

    /** A bitmap's allocated bytes, a buffer's limit, or 12 bits a pixel for a media image. */
    public final int OooO0Oo(InputImage inputImage) {
        Bitmap bitmap = inputImage.getBitmap();
        if (bitmap != null) {
            return bitmap.getAllocationByteCount();
        }
        ByteBuffer buffer = inputImage.getByteBuffer();
        if (buffer != null) {
            return buffer.limit();
        }
        return inputImage.getWidth() * inputImage.getHeight() * 3 / 2;
    }
}
