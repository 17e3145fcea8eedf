package com.google.mlkit.vision.barcode.internal;

import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.l2;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Adapts an l2 detection to OooOo00.
 */
public final class OooOo implements OooOo00 {

    private final l2 barcode;

    public OooOo(l2 visionDetection) {
        barcode = visionDetection;
    }

    @Override
    public final String getRawValue() {
        return barcode.OooO0o0();
    }

    @Override
    public final Rect getBoundingBox() {
        // A null corner array yields a null box instead of an exception.
        Point[] cornerPoints = barcode.OooO0o();
        if (cornerPoints == null) {
            return null;
        }

        // The box is the smallest axis-aligned rectangle around the corners. Corners (10,20),
        // (50,22), (48,60), (8,58) give Rect(8,20,50,60).
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (Point point : cornerPoints) {
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }

        return new Rect(minX, minY, maxX, maxY);
    }

    @Override
    public final String getDisplayValue() {
        return barcode.OooO0Oo();
    }

    @Override
    public final int getFormat() {
        return barcode.OooO0O0();
    }

    @Override
    public final int getValueType() {
        return barcode.OooO0OO();
    }
}
