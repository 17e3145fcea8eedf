/*
 * Adapts FaceDetectorImpl to AggregatedEventFactory. createLogTask passes its options, count and
 * stats unchanged to the detector's own createLogTask, which builds the aggregated log record.
 */
package com.google.mlkit.vision.face.internal;

public final class DetectorCallback implements app.codec.options.AggregatedEventFactory {

    public final FaceDetectorImpl detector;

    public DetectorCallback(FaceDetectorImpl detector) {
        this.detector = detector;
    }

    @Override
    public app.codec.options.FrameData createLogTask(app.codec.options.InferenceOptions options, int count, app.codec.options.MaskOptions stats) {
        return detector.createLogTask(options, count, stats);
    }
}
