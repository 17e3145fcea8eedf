package com.google.mlkit.vision.barcode.internal;

/**
 * Wraps a detector so it can be passed with the aggregated log entry in reportMetrics.
 */
public final class OooOO0O {

    public final OooOOO detector;

    public OooOO0O(OooOOO detector) {
        this.detector = detector;
    }
}
