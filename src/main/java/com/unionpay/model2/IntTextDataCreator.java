/*
 * Rebuilds IntTextData by passing the Parcel to its Parcel constructor, and allocates IntTextData
 * arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class IntTextDataCreator implements Parcelable.Creator {
    IntTextDataCreator() {
    }

    public final IntTextData createFromParcel(Parcel parcel) {
        return new IntTextData(parcel);
    }

    public final IntTextData[] newArray(int i) {
        return new IntTextData[i];
    }
}
