/*
 * Unparcels StringHolder through its Parcel constructor, and builds StringHolder arrays of the
 * requested size for the framework.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for StringHolder, referenced from its CREATOR field.
 */
final class StringHolderCreator implements Parcelable.Creator {
    StringHolderCreator() {
    }

    public final StringHolder createFromParcel(Parcel parcel) {
        return new StringHolder(parcel);
    }

    public final StringHolder[] newArray(int i) {
        return new StringHolder[i];
    }
}
