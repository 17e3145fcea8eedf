/*
 * Rebuilds Result objects through Result's Parcel constructor and allocates Result arrays of the
 * requested size for unmarshalling.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultCreator implements Parcelable.Creator {
    ResultCreator() {
    }

    @Override
    public final Result createFromParcel(Parcel parcel) {
        return new Result(parcel);
    }

    @Override
    public final Result[] newArray(int i) {
        return new Result[i];
    }
}
