/*
 * Unparcels SecureData through its Parcel constructor, which reads only the payload, and makes
 * SecureData arrays on request.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for SecureData, referenced from its CREATOR field.
 */
final class SecureDataCreator implements Parcelable.Creator {
    SecureDataCreator() {
    }

    public final SecureData createFromParcel(Parcel parcel) {
        return new SecureData(parcel);
    }

    public final SecureData[] newArray(int i) {
        return new SecureData[i];
    }
}
