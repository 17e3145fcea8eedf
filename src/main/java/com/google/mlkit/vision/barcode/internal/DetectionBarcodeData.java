/*
 * Exposes a module detection through the BarcodeData getters. Each getter reads the wrapped
 * detection on every call. The bounding box is computed from the corner points on demand rather
 * than stored.
 */
package com.google.mlkit.vision.barcode.internal;

import app.barcode.aidl.VisionDetection;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Adapts an l2 detection to BarcodeData.
 */
public final class DetectionBarcodeData implements BarcodeData {

    private final VisionDetection barcode;

    public DetectionBarcodeData(VisionDetection visionDetection) {
        barcode = visionDetection;
    }

    @Override
    public final String getRawValue() {
        return barcode.getText();
    }

    @Override
    public final Rect getBoundingBox() {
        // A null corner array yields a null box instead of an exception.
        Point[] cornerPoints = barcode.getCornerPoints();
        if (cornerPoints == null) {
            return null;
        }

        // The box is the smallest axis-aligned rectangle around the corners. Corners (10,20),
        // (50,22), (48,60), (8,58) give Rect(8,20,50,60).
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        // An empty non-null corner array skips the loop and returns Rect(MAX_VALUE, MAX_VALUE,
        // MIN_VALUE, MIN_VALUE), whose left is greater than its right.
        for (Point point : cornerPoints) {
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }

        // Rect takes left, top, right, bottom, so the minimum values come first.
        return new Rect(minX, minY, maxX, maxY);
    }

    @Override
    public final String getDisplayValue() {
        return barcode.getLanguage();
    }

    @Override
    public final int getFormat() {
        return barcode.getResultId();
    }

    @Override
    public final int getValueType() {
        return barcode.getScore();
    }
}
