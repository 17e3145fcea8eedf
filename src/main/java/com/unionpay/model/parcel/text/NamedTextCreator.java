/*
 * Parcelable factory that builds NamedText through its Parcel constructor and allocates NamedText
 * arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class NamedTextCreator implements Parcelable.Creator<NamedText> {

    @Override
    public NamedText createFromParcel(Parcel parcel) {
        return new NamedText(parcel);
    }

    @Override
    public NamedText[] newArray(int size) {
        return new NamedText[size];
    }
}
