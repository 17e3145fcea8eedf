/*
 * Forwards every aggregated log event request to the wrapped detector's buildLogTask, passing the
 * key, the count and the statistics through unchanged. The aggregation code can then build log
 * encoders without knowing the detector type.
 */
package com.google.mlkit.vision.barcode.internal;

import app.barcode.aidl.AggregatedEventFactory;
import app.barcode.aidl.CommonLogData;
import app.barcode.aidl.LogEncoder;
import app.barcode.aidl.LongValues;

/**
 * Wraps a detector so it can be passed with the aggregated log entry in reportMetrics.
 */
public final class BarcodeLogEventFactory implements AggregatedEventFactory {

    public final BarcodeDetectorTask detector;

    public BarcodeLogEventFactory(BarcodeDetectorTask detector) {
        this.detector = detector;
    }

    @Override
    public LogEncoder create(CommonLogData key, int count, LongValues stats) {
        return detector.buildLogTask(key, count, stats);
    }
}
