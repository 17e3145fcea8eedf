/*
 * Rebuilds StatusQueryData through its Parcel constructor, which reads only the payload, and
 * returns StatusQueryData arrays whose i slots start null.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for StatusQueryData, referenced from its CREATOR field.
 */
final class StatusQueryDataCreator implements Parcelable.Creator {
    StatusQueryDataCreator() {
    }

    public final StatusQueryData createFromParcel(Parcel parcel) {
        return new StatusQueryData(parcel);
    }

    public final StatusQueryData[] newArray(int i) {
        return new StatusQueryData[i];
    }
}
