/*
 * Supplies TextRecognizerTask instances to the ComponentFactory base, which calls create with an
 * options value; every task gets the MlKitContext held here.
 */
package com.google.mlkit.vision.text.internal;

import mlkit.common.internal.task.ComponentFactory;
import mlkit.common.internal.task.MlKitContext;

import vision.face.detector.DetectorOptions;

/** Creates one text task per options value. */
public final class TextTaskFactory extends ComponentFactory<DetectorOptions, TextRecognizerTask> {
    private final MlKitContext mlKitContext;

    TextTaskFactory(MlKitContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }

    @Override
    protected final TextRecognizerTask create(DetectorOptions options) {
        return new TextRecognizerTask(mlKitContext, options);
    }
}
