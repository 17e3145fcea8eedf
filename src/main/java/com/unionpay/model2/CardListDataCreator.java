/*
 * Framework factory that hands each parcel to CardListData's Parcel constructor and sizes arrays
 * of that type.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for CardListData, referenced from its CREATOR field.
 */
final class CardListDataCreator implements Parcelable.Creator {
    CardListDataCreator() {
    }

    /**
     * Because the Creator interface is raw, this narrower return type still satisfies its
     * Object-returning method.
     */
    public final CardListData createFromParcel(Parcel parcel) {
        return new CardListData(parcel);
    }

    public final CardListData[] newArray(int i) {
        return new CardListData[i];
    }
}
