/*
 * Converts public face detector options into their logging form, resolves and caches the model
 * name, and logs model load results. convertOptions treats 1 and 2 as the two known values of each
 * integer mode and maps every other value to an unknown constant. getModelName checks the static
 * cache first and fills it on first use. loadModel wraps its arguments in a ModelLoadTask and logs
 * that task as a face load event.
 */
package com.google.mlkit.vision.face.internal;

import app.codec.options.ErrorCode;
import app.codec.options.FaceDetectorBuilder;
import app.codec.options.FaceMetricsLogger;
import app.codec.options.Classification;
import app.codec.options.ContourMode;
import app.codec.options.LandmarkMode;
import app.codec.options.Landmarks;
import app.codec.options.PerformanceMode;
import app.codec.options.ResultProvider;

import mlkit.common.internal.task.MlKitContext;
import mlkit.vision.face.FaceDetectorOptions;

import java.util.concurrent.atomic.AtomicReference;

public final class FaceDetectorUtils {
    
    /**
     * Holds the resolved model name once getModelName has run, and is null before that.
     */
    static final AtomicReference<String> modelNameCache = new AtomicReference<>();

    public static app.codec.options.FaceDetectorOptions convertOptions(FaceDetectorOptions options) {
        FaceDetectorBuilder optionsBuilder = new FaceDetectorBuilder();
        int i = options.getLandmarkMode();
        // Landmark mode 1 maps to NO_LANDMARKS and 2 to ALL_LANDMARKS. The classification and
        // contour modes follow the same pattern of 1 for none and 2 for all, while performance
        // mode 1 is FAST and 2 is ACCURATE.
        LandmarkMode mode = i != 1 ? i != 2 ? LandmarkMode.UNKNOWN_LANDMARKS : LandmarkMode.ALL_LANDMARKS : LandmarkMode.NO_LANDMARKS;
        optionsBuilder.setLandmarkMode(mode);
        i = options.getClassificationMode();
        Classification modeClassifications = i != 1 ? i != 2 ? Classification.UNKNOWN_CLASSIFICATIONS : Classification.ALL_CLASSIFICATIONS : Classification.NO_CLASSIFICATIONS;
        optionsBuilder.setClassificationMode(modeClassifications);
        i = options.getPerformanceMode();
        PerformanceMode modePerformance = i != 1 ? i != 2 ? PerformanceMode.UNKNOWN_PERFORMANCE : PerformanceMode.ACCURATE : PerformanceMode.FAST;
        optionsBuilder.setPerformanceMode(modePerformance);
        i = options.getContourMode();
        ContourMode modeContours = i != 1 ? i != 2 ? ContourMode.UNKNOWN_CONTOURS : ContourMode.ALL_CONTOURS : ContourMode.NO_CONTOURS;
        optionsBuilder.setContourMode(modeContours);
        optionsBuilder.setTrackingEnabled(options.isTrackingEnabled());
        optionsBuilder.setMinFaceSize(options.getMinFaceSize());
        app.codec.options.FaceDetectorOptions detectorOptions = optionsBuilder.build();
        return detectorOptions;
    }

    public static String getModelName() {
        if (modelNameCache.get() != null) {
            String cache = modelNameCache.get();
            return cache;
        } else {
            boolean isDynamita = FaceModuleSource.isBundled(MlKitContext.getInstance().getApplicationContext());
            // When isBundled returns false, the longer play-services name is chosen, and otherwise
            // the short name. Once cached, the name stays fixed for the process.
            String modelName = !isDynamita ? "play-services-mlkit-face-detection" : "face-detection";
            modelNameCache.set(modelName);
            return modelName;
        }
    }

    public static void loadModel(FaceMetricsLogger taskRunner, boolean logged, ErrorCode errorCode) {
        ResultProvider resultProvider = new ModelLoadTask(logged, errorCode);
        taskRunner.logDetection(resultProvider, Landmarks.ON_DEVICE_FACE_LOAD);
    }
}
