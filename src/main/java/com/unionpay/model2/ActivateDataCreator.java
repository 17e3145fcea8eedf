/*
 * Rebuilds ActivateData from a parcel through its Parcel constructor, and allocates typed arrays
 * for the framework.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for ActivateData, referenced from its CREATOR field.
 */
final class ActivateDataCreator implements Parcelable.Creator {
    ActivateDataCreator() {
    }

    public final ActivateData createFromParcel(Parcel parcel) {
        return new ActivateData(parcel);
    }

    /**
     * Returns an array of i null slots that the framework fills in.
     */
    public final ActivateData[] newArray(int i) {
        return new ActivateData[i];
    }
}
