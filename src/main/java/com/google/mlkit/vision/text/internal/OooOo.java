package com.google.mlkit.vision.text.internal;

import mlkit.common.internal.task.ComponentFactory;
import mlkit.common.internal.task.MlKitContext;

import vision.face.detector.DetectorOptions;

/** Creates one text task per options value. */
public final class OooOo extends ComponentFactory<DetectorOptions, o000oOoO> {
    private final MlKitContext mlKitContext;

    OooOo(MlKitContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }

    @Override
    protected final o000oOoO create(DetectorOptions options) {
        return new o000oOoO(mlKitContext, options);
    }
}
