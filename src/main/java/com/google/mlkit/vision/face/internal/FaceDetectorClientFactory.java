/*
 * Builds face clients from options by pairing the detector that FaceDetectorImplFactory returns
 * for those options with an executor resolved from the options.
 */
package com.google.mlkit.vision.face.internal;

import mlkit.common.internal.task.ExecutorResolver;
import mlkit.vision.face.FaceDetector;
import mlkit.vision.face.FaceDetectorOptions;

/**
 * The face client factory that FaceDetection.getClient looks up: each client runs on the options'
 * executor (or ML Kit's) and shares the detector kept for equal options.
 */
public class FaceDetectorClientFactory {
    private final FaceDetectorImplFactory detectors;
    private final ExecutorResolver executors;

    FaceDetectorClientFactory(FaceDetectorImplFactory detectors, ExecutorResolver executors) {
        this.detectors = detectors;
        this.executors = executors;
    }

    public final FaceDetector newClient(FaceDetectorOptions options) {
        // A new client on each call, while equal options share one detector. A null options
        // executor makes getExecutorOrDefault supply the default.
        return new FaceDetectorClient(detectors.get(options), executors.getExecutorOrDefault(options.getExecutor()));
    }
}
