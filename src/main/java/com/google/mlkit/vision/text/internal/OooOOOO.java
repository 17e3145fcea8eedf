package com.google.mlkit.vision.text.internal;

import mlkit.common.internal.MlKitException;
import mlkit.vision.common.InputImage;

import vision.face.detector.FaceDetectionResult;

/** A text engine that the text task runs: zzb loads it, OooO00o recognises, OooO0O0 releases it. */
interface OooOOOO {
    void zzb() throws MlKitException;

    FaceDetectionResult OooO00o(InputImage inputImage) throws MlKitException;

    void OooO0O0();
}
