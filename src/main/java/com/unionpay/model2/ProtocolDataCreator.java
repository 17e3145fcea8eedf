/*
 * Rebuilds ProtocolData from a parcel by calling its Parcel constructor, and returns ProtocolData
 * arrays of the requested length.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for ProtocolData, referenced from its CREATOR field.
 */
final class ProtocolDataCreator implements Parcelable.Creator {
    ProtocolDataCreator() {
    }

    public final ProtocolData createFromParcel(Parcel parcel) {
        return new ProtocolData(parcel);
    }

    public final ProtocolData[] newArray(int i) {
        return new ProtocolData[i];
    }
}
