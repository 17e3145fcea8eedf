/*
 * Collects frame metadata and a detection record through chainable setters, then passes the
 * builder itself to a new PayloadHolder in build.
 */
package app.inference.logging;

public final class DetectorBuilder {
    FrameMetadata options;
    DetectionRecord detectorOptions;

    public final PayloadHolder build() {
        return new PayloadHolder(this, null);
    }

    public final DetectorBuilder setDetectorOptions(DetectionRecord detectionRecord) {
        this.detectorOptions = detectionRecord;
        return this;
    }

    public final DetectorBuilder setOptions(FrameMetadata detectionRequest) {
        this.options = detectionRequest;
        return this;
    }
}
