/*
 * Framework factory that rebuilds StringPairHolder through its Parcel constructor and allocates
 * StringPairHolder arrays with i empty slots.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory for StringPairHolder, referenced from its CREATOR field.
 */
final class StringPairHolderCreator implements Parcelable.Creator {
    StringPairHolderCreator() {
    }

    public final StringPairHolder createFromParcel(Parcel parcel) {
        return new StringPairHolder(parcel);
    }

    public final StringPairHolder[] newArray(int i) {
        return new StringPairHolder[i];
    }
}
