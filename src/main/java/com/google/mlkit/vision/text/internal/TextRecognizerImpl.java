/*
 * The client given to callers: detect hands the image to MobileVisionBase.processBase, which was
 * given the shared task and the executor at construction and returns a Task for the result.
 */
package com.google.mlkit.vision.text.internal;

import app.tasks.core.Task;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Executor;

import mlkit.vision.common.InputImage;

import vision.face.detector.FaceDetectionResult;
import vision.face.detector.FaceDetector;

/** A text client: hands each image to the shared text task. */
final class TextRecognizerImpl extends MobileVisionBase<FaceDetectionResult> implements FaceDetector {
    TextRecognizerImpl(TextRecognizerTask task, Executor executor) {
        super(task, executor);
    }

    @Override
    public Task<FaceDetectionResult> detect(InputImage inputImage) {
        return processBase(inputImage);
    }
}
