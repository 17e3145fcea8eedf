/*
 * Exposes a parcel from the legacy detector through the BarcodeData getters by reading its public
 * fields on each call. The bounding box is recomputed from the corner points every time it is
 * asked for.
 */
package com.google.mlkit.vision.barcode.internal;

import app.barcode.aidl.ParcelableBarcode;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Adapts a j3 barcode to BarcodeData by reading its fields directly.
 */
public final class ParcelableBarcodeData implements BarcodeData {

    /**
     * Nothing is cached, so any change to the parcel's fields shows in later getter results.
     */
    private final ParcelableBarcode barcode;

    public ParcelableBarcodeData(ParcelableBarcode parcelableBarcode) {
        barcode = parcelableBarcode;
    }

    @Override
    public final String getRawValue() {
        return barcode.rawValue;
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
        for (Point point : barcode.cornerPoints) {
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        // Rect takes left, top, right, bottom, so the minimum values lead.
        return new Rect(minX, minY, maxX, maxY);
    }

    @Override
    public final String getDisplayValue() {
        return barcode.displayValue;
    }

    @Override
    public final int getFormat() {
        return barcode.format;
    }

    @Override
    public final int getValueType() {
        return barcode.valueType;
    }
}
