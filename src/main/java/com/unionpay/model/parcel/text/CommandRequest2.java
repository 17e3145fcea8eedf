/*
 * Request whose whole parcel layout is BaseRequest's params string; it adds no fields and no
 * writeToParcel of its own.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

public class CommandRequest2 extends BaseRequest {
    public static final Parcelable.Creator<CommandRequest2> CREATOR = new CommandRequest2Creator();

    public CommandRequest2() {
    }

    public CommandRequest2(Parcel parcel) {
        super(parcel);
    }
}
