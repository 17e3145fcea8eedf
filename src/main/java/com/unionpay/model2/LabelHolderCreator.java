/*
 * Turns parcels into LabelHolder objects through its Parcel constructor, and makes LabelHolder
 * arrays of the requested size.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for LabelHolder, referenced from its CREATOR field.
 */
final class LabelHolderCreator implements Parcelable.Creator {
    LabelHolderCreator() {
    }

    public final LabelHolder createFromParcel(Parcel parcel) {
        return new LabelHolder(parcel);
    }

    /**
     * The array starts with all i slots null.
     */
    public final LabelHolder[] newArray(int i) {
        return new LabelHolder[i];
    }
}
