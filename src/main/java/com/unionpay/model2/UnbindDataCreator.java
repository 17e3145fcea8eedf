/*
 * Creates UnbindData from a parcel through its Parcel constructor, which reads the payload, and
 * makes UnbindData arrays of size i.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for UnbindData, referenced from its CREATOR field.
 */
final class UnbindDataCreator implements Parcelable.Creator {
    UnbindDataCreator() {
    }

    public final UnbindData createFromParcel(Parcel parcel) {
        return new UnbindData(parcel);
    }

    public final UnbindData[] newArray(int i) {
        return new UnbindData[i];
    }
}
