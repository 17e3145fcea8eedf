/*
 * Mutable builder for FaceDetectorOptions. Each setter stores one boxed setting and returns this
 * for chaining, and build passes the builder itself with a null second argument. Settings that are
 * never set stay null, so an unset value remains distinguishable from any explicit one.
 */
package app.codec.options;

public final class FaceDetectorBuilder {
    Classification classificationMode;
    ContourMode contourMode;
    LandmarkMode landmarkMode;
    Float minFaceSize;
    PerformanceMode performanceMode;
    Boolean trackingEnabled;

    public final FaceDetectorOptions build() {
        return new FaceDetectorOptions(this, null);
    }

    public final FaceDetectorBuilder setClassificationMode(Classification classification) {
        this.classificationMode = classification;
        return this;
    }

    public final FaceDetectorBuilder setContourMode(ContourMode contourMode) {
        this.contourMode = contourMode;
        return this;
    }

    public final FaceDetectorBuilder setTrackingEnabled(Boolean bool) {
        this.trackingEnabled = bool;
        return this;
    }

    public final FaceDetectorBuilder setLandmarkMode(LandmarkMode landmarkMode) {
        this.landmarkMode = landmarkMode;
        return this;
    }

    public final FaceDetectorBuilder setPerformanceMode(PerformanceMode performanceMode) {
        this.performanceMode = performanceMode;
        return this;
    }

    /**
     * Null is stored as given, and no range check is made on the size.
     */
    public final FaceDetectorBuilder setMinFaceSize(Float f) {
        this.minFaceSize = f;
        return this;
    }
}
