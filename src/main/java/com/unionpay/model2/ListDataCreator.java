/*
 * Rebuilds ListData by passing the Parcel to its Parcel constructor, and allocates ListData arrays
 * of a requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class ListDataCreator implements Parcelable.Creator {
    ListDataCreator() {
    }

    public final ListData createFromParcel(Parcel parcel) {
        return new ListData(parcel);
    }

    public final ListData[] newArray(int i) {
        return new ListData[i];
    }
}
