/*
 * Backs ContentHolder.CREATOR: createFromParcel delegates to the ContentHolder Parcel constructor,
 * and newArray allocates a ContentHolder array of the given size.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelItemCreator implements Parcelable.Creator {
    ParcelItemCreator() {
    }

    @Override
    public final ContentHolder createFromParcel(Parcel parcel) {
        return new ContentHolder(parcel);
    }

    @Override
    public final ContentHolder[] newArray(int i) {
        return new ContentHolder[i];
    }
}
