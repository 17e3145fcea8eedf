/*
 * The contract that ModuleTextEngine and LegacyTextEngine share, so TextRecognizerTask can pick
 * one when it is built and drive both the same way; in both, recognize calls load itself.
 */
package com.google.mlkit.vision.text.internal;

import mlkit.common.internal.MlKitException;
import mlkit.vision.common.InputImage;

import vision.face.detector.FaceDetectionResult;

/** A text engine that the text task runs: load loads it, recognize recognises, release releases it. */
interface TextEngine {
    void load() throws MlKitException;

    FaceDetectionResult recognize(InputImage inputImage) throws MlKitException;

    void release();
}
