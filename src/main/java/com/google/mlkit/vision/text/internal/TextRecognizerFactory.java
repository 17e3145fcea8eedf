/*
 * Builds text clients by pairing the task that TextTaskFactory keeps for the given options with an
 * executor from ExecutorResolver.
 */
package com.google.mlkit.vision.text.internal;

import mlkit.common.internal.task.ExecutorResolver;

import vision.face.detector.DetectorOptions;
import vision.face.detector.FaceDetector;

/**
 * The text client factory that FaceDetectorFactory.getClient looks up: each client runs on the
 * options' executor (or ML Kit's) and shares the task kept for equal options.
 */
public class TextRecognizerFactory {
    private final TextTaskFactory tasks;
    private final ExecutorResolver executors;

    TextRecognizerFactory(TextTaskFactory tasks, ExecutorResolver executors) {
        this.tasks = tasks;
        this.executors = executors;
    }

    public final FaceDetector newRecognizer(DetectorOptions options) {
        // Clients made with equal options get one task, so their images run one at a time through
        // its synchronized process.
        return new TextRecognizerImpl(tasks.get(options), executors.getExecutorOrDefault(options.getExecutor()));
    }
}
