package com.google.mlkit.vision.barcode.internal;

import android.graphics.Rect;

/**
 * Common barcode view implemented by OooOo and Oooo0. getBoundingBox may return null from OooOo.
 */
public interface OooOo00 {

    String getRawValue();

    Rect getBoundingBox();

    String getDisplayValue();

    int getFormat();

    int getValueType();
}
