/*
 * Rejects a byte-buffer image whose buffer limit is below width times height times 3/2 by throwing
 * MlKitException with code 3. Images without a byte buffer pass unchecked.
 */
package com.google.mlkit.vision.common.internal;

import java.nio.ByteBuffer;

import mlkit.common.internal.MlKitException;
import mlkit.vision.common.InputImage;

/**
 * Checks an image before a detector takes it: a byte-buffer frame (NV21 or YV12) must hold the
 * width x height luma bytes and the quarter-size chroma planes that its size calls for.
 */
public final class InputImageValidator {
    public final void validate(InputImage inputImage) throws MlKitException {
        ByteBuffer buffer = inputImage.getByteBuffer();
        // For example, a 4 x 4 frame needs 16 * 3 / 2 = 24 bytes, so a buffer with limit 20 is
        // rejected and one with limit 24 passes.
        if (buffer != null && buffer.limit() < inputImage.getWidth() * inputImage.getHeight() * 3 / 2) {
            throw new MlKitException("Image buffer is smaller than the image's width and height need", 3);
        }
    }
}
