/*
 * Backs BundleHolder2.CREATOR: createFromParcel delegates to the BundleHolder2 Parcel constructor,
 * and newArray allocates a typed array of the given size.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class BundleHolderCreator implements Parcelable.Creator {

    BundleHolderCreator() {
        super();
    }

    @Override
    public final BundleHolder2 createFromParcel(Parcel parcel) {
        return new BundleHolder2(parcel);
    }

    @Override
    public final BundleHolder2[] newArray(int size) {
        return new BundleHolder2[size];
    }
}
