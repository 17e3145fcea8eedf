package com.google.mlkit.vision.face.internal;

/**
 * Carries the detector that logMetrics passes along to logDurations.
 */
public final class DetectorCallback {

    public final FaceDetectorImpl detector;

    public DetectorCallback(FaceDetectorImpl detector) {
        this.detector = detector;
    }
}
