/*
 * Factory used through CommandRequest.CREATOR; it rebuilds requests with the Parcel constructor
 * and allocates arrays whose slots start null.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

final class CommandRequestCreator implements Parcelable.Creator<CommandRequest> {

    @Override
    public CommandRequest createFromParcel(Parcel parcel) {
        return new CommandRequest(parcel);
    }

    @Override
    public CommandRequest[] newArray(int size) {
        return new CommandRequest[size];
    }
}
