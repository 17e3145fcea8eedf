/*
 * Framework factory that calls TransferData's Parcel constructor for each parcel and allocates
 * TransferData arrays on request.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for TransferData, referenced from its CREATOR field.
 */
final class TransferDataCreator implements Parcelable.Creator {
    TransferDataCreator() {
    }

    public final TransferData createFromParcel(Parcel parcel) {
        return new TransferData(parcel);
    }

    public final TransferData[] newArray(int i) {
        return new TransferData[i];
    }
}
