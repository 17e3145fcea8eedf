/*
 * Supplies ComponentFactory with the create step for face detectors. Each detector gets a
 * ModelTaskRunner picked by the face model name and its own FaceModuleEngine on the application
 * context.
 */
package com.google.mlkit.vision.face.internal;

import app.codec.options.ModelTaskRunner;

import mlkit.common.internal.task.ComponentFactory;
import mlkit.common.internal.task.MlKitContext;
import mlkit.vision.face.FaceDetectorOptions;

/** Creates one face detector per options value, logging under the face library's name. */
public final class FaceDetectorImplFactory extends ComponentFactory<FaceDetectorOptions, FaceDetectorImpl> {
    private final MlKitContext mlKitContext;

    FaceDetectorImplFactory(MlKitContext mlKitContext) {
        this.mlKitContext = mlKitContext;
    }

    @Override
    protected final FaceDetectorImpl create(FaceDetectorOptions options) {
        // The engine gets the application context rather than a caller's context, and the options
        // are passed to both the detector and the engine.
        return new FaceDetectorImpl(ModelTaskRunner.createByName(FaceDetectorUtils.getModelName()), options,
                new FaceModuleEngine(mlKitContext.getApplicationContext(), options));
    }
}
