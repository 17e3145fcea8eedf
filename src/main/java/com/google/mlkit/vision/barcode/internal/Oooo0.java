package com.google.mlkit.vision.barcode.internal;

import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.j3;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Adapts a j3 barcode to OooOo00 by reading its fields directly.
 */
public final class Oooo0 implements OooOo00 {

    private final j3 barcode;

    public Oooo0(j3 parcelableBarcode) {
        barcode = parcelableBarcode;
    }

    @Override
    public final String getRawValue() {
        return barcode.OooO0o0;
    }

    @Override
    public final Rect getBoundingBox() {
        // The corner array must be non-null. An empty array leaves the sentinels in place and
        // gives left > right.
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        // Takes the minimum and maximum over all corners. Corners (3,4) and (9,1) give
        // Rect(3,1,9,4).
        for (Point point : barcode.OooO0oo) {
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    @Override
    public final String getDisplayValue() {
        return barcode.OooO0o;
    }

    @Override
    public final int getFormat() {
        return barcode.OooO0Oo;
    }

    @Override
    public final int getValueType() {
        return barcode.OooO0oO;
    }
}
