/*
 * Rebuilds TextArrayData by passing the Parcel to its Parcel constructor, and allocates
 * TextArrayData arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class TextArrayDataCreator implements Parcelable.Creator {
    TextArrayDataCreator() {
    }

    public final TextArrayData createFromParcel(Parcel parcel) {
        return new TextArrayData(parcel);
    }

    public final TextArrayData[] newArray(int i) {
        return new TextArrayData[i];
    }
}
