/*
 * Factory used through CommandRequest2.CREATOR; it rebuilds requests with the Parcel constructor
 * and allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class CommandRequest2Creator implements Parcelable.Creator<CommandRequest2> {

    @Override
    public CommandRequest2 createFromParcel(Parcel parcel) {
        return new CommandRequest2(parcel);
    }

    @Override
    public CommandRequest2[] newArray(int size) {
        return new CommandRequest2[size];
    }
}
