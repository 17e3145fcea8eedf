/*
 * Thin face client. Its constructor passes the shared FaceDetectorImpl and executor to
 * MobileVisionBase, and process forwards to processBase.
 */
package com.google.mlkit.vision.face.internal;

import app.tasks.core.Task;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.List;
import java.util.concurrent.Executor;

import mlkit.vision.common.InputImage;
import mlkit.vision.face.Face;
import mlkit.vision.face.FaceDetector;

/** A face client: hands each image to the shared detector. */
final class FaceDetectorClient extends MobileVisionBase<List<Face>> implements FaceDetector {
    FaceDetectorClient(FaceDetectorImpl detector, Executor executor) {
        super(detector, executor);
    }

    @Override
    public Task<List<Face>> process(InputImage inputImage) {
        // Follows the base's rules: a null image throws, and a closed client returns a failed
        // task.
        return processBase(inputImage);
    }
}
