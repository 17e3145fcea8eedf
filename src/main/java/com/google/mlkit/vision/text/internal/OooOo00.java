package com.google.mlkit.vision.text.internal;

import mlkit.common.internal.task.ExecutorResolver;

import vision.face.detector.DetectorOptions;
import vision.face.detector.FaceDetector;

/**
 * The text client factory that FaceDetectorFactory.getClient looks up: each client runs on the
 * options' executor (or ML Kit's) and shares the task kept for equal options.
 */
public class OooOo00 {
    private final OooOo tasks;
    private final ExecutorResolver executors;

    OooOo00(OooOo tasks, ExecutorResolver executors) {
        this.tasks = tasks;
        this.executors = executors;
    }

    public final FaceDetector OooO00o(DetectorOptions options) {
        return new TextRecognizerImpl(tasks.get(options), executors.getExecutorOrDefault(options.getExecutor()));
    }
}
