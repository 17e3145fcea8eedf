/*
 * Read-only accessors for a detected barcode: its raw and display text, bounding box, format code
 * and value type.
 */
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Rect;

/**
 * Common barcode view implemented by DetectionBarcodeData and ParcelableBarcodeData. getBoundingBox may return null from DetectionBarcodeData.
 */
public interface BarcodeData {

    String getRawValue();

    Rect getBoundingBox();

    String getDisplayValue();

    int getFormat();

    int getValueType();
}
