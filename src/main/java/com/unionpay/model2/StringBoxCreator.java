/*
 * Turns parcels into StringBox objects via the Parcel constructor, and allocates StringBox arrays
 * with all slots null.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for StringBox, referenced from its CREATOR field.
 */
final class StringBoxCreator implements Parcelable.Creator {
    StringBoxCreator() {
    }

    public final StringBox createFromParcel(Parcel parcel) {
        return new StringBox(parcel);
    }

    public final StringBox[] newArray(int i) {
        return new StringBox[i];
    }
}
