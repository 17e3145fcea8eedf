/*
 * Immutable snapshot of face detector settings: the constructor copies six fields from a
 * FaceDetectorBuilder, and each getter carries the field number its value is logged under, from 1
 * for landmark mode to 6 for minimum face size.
 */
package app.codec.options;

import app.barcode.aidl.FieldNumber;

/**
 * Face detector options as logged (landmark, classification, performance and contour modes,
 * tracking and minimum face size); built by FaceDetectorBuilder.
 */
public final class FaceDetectorOptions {
    private final LandmarkMode landmarkMode;
    private final Classification classificationMode;
    private final PerformanceMode performanceMode;
    private final ContourMode contourMode;
    private final Boolean trackingEnabled;
    private final Float minFaceSize;

    /**
     * The SyntheticTag argument is not read; the values are copied now, so later changes to the
     * builder do not reach this object.
     */
    FaceDetectorOptions(FaceDetectorBuilder builder, SyntheticTag tag) {
        this.landmarkMode = builder.landmarkMode;
        this.classificationMode = builder.classificationMode;
        this.performanceMode = builder.performanceMode;
        this.contourMode = builder.contourMode;
        this.trackingEnabled = builder.trackingEnabled;
        this.minFaceSize = builder.minFaceSize;
    }

    @FieldNumber(tag = 1)
    public final LandmarkMode getLandmarkMode() {
        return landmarkMode;
    }

    @FieldNumber(tag = 2)
    public final Classification getClassificationMode() {
        return classificationMode;
    }

    @FieldNumber(tag = 3)
    public final PerformanceMode getPerformanceMode() {
        return performanceMode;
    }

    @FieldNumber(tag = 4)
    public final ContourMode getContourMode() {
        return contourMode;
    }

    /**
     * The boxed Boolean and Float allow the tracking flag and minimum face size to be null, which
     * primitives could not.
     */
    @FieldNumber(tag = 5)
    public final Boolean getTrackingEnabled() {
        return trackingEnabled;
    }

    @FieldNumber(tag = 6)
    public final Float getMinFaceSize() {
        return minFaceSize;
    }
}
