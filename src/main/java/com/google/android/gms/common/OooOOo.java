package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2;

public final class OooOOo implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's fields end. The
        // loop must not read past it.
        int end = OooO0O0_2.OooOo0(parcel);
        // Fields absent from the parcel keep these defaults: zero codes and a null intent and
        // message.
        int versionCode = 0;
        int statusCode = 0;
        PendingIntent intent = null;
        String errorInfo = null;
        while (parcel.dataPosition() < end) {
            int field = OooO0O0_2.OooOOOO(parcel);
            // Ids 1 to 4 match the ConnectionResult constructor arguments in order.
            switch (OooO0O0_2.OooOO0O(field)) {
                case 1: versionCode = OooO0O0_2.OooOOo0(parcel, field); break;
                case 2: statusCode = OooO0O0_2.OooOOo0(parcel, field); break;
                case 3: intent = OooO0O0_2.OooO0Oo(parcel, field, PendingIntent.CREATOR); break;
                case 4: errorInfo = OooO0O0_2.OooO0o0(parcel, field); break;
                // Unknown field ids are skipped rather than rejected.
                default: OooO0O0_2.OooOo00(parcel, field);
            }
        }
        OooO0O0_2.OooOO0(parcel, end);
        return new ConnectionResult(versionCode, statusCode, intent, errorInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
