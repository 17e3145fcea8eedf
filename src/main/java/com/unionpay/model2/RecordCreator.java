/*
 * Rebuilds Record objects through Record's Parcel constructor and allocates Record arrays of the
 * requested size for Parcelable unmarshalling.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class RecordCreator implements Parcelable.Creator {

    RecordCreator() {
    }

    @Override
    public final Record createFromParcel(Parcel parcel) {
        return new Record(parcel);
    }

    @Override
    public final Record[] newArray(int size) {
        return new Record[size];
    }
}
