/*
 * Unparcels NoticeData through its Parcel constructor, which reads only the payload, and creates
 * NoticeData arrays of the requested size.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for NoticeData, referenced from its CREATOR field.
 */
final class NoticeDataCreator implements Parcelable.Creator {
    NoticeDataCreator() {
    }

    public final NoticeData createFromParcel(Parcel parcel) {
        return new NoticeData(parcel);
    }

    public final NoticeData[] newArray(int i) {
        return new NoticeData[i];
    }
}
