package com.google.mlkit.vision.face.internal;

import app.codec.options.ModelTaskRunner;

import mlkit.common.internal.task.ComponentFactory;
import mlkit.common.internal.task.MlKitContext;
import mlkit.vision.face.FaceDetectorOptions;

/** Creates one face detector per options value, logging under the face library's name. */
public final class OooO_2 extends ComponentFactory<FaceDetectorOptions, FaceDetectorImpl> {
    private final MlKitContext mlKitContext;

    OooO_2(MlKitContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }

    @Override
    protected final FaceDetectorImpl create(FaceDetectorOptions options) {
        return new FaceDetectorImpl(ModelTaskRunner.createByName(FaceDetectorUtils.getModelName()), options,
                new OooO0O0_2(mlKitContext.getApplicationContext(), options));
    }
}
