/*
 * Request whose whole parcel layout is BaseRequest's params string; it adds no fields and no
 * writeToParcel of its own.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

public class CommandRequest extends BaseRequest {
    public static final Parcelable.Creator<CommandRequest> CREATOR = new CommandRequestCreator();

    public CommandRequest() {
    }

    public CommandRequest(Parcel parcel) {
        super(parcel);
    }
}
