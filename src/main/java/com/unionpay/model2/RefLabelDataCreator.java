/*
 * Rebuilds RefLabelData by passing the Parcel to its Parcel constructor, and allocates
 * RefLabelData arrays of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class RefLabelDataCreator implements Parcelable.Creator {
    RefLabelDataCreator() {
    }

    public final RefLabelData createFromParcel(Parcel parcel) {
        return new RefLabelData(parcel);
    }

    public final RefLabelData[] newArray(int i) {
        return new RefLabelData[i];
    }
}
