package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2;

public final class o000oOoO implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO0O0_2.OooOo0(parcel);
        PendingIntent pendingIntent = null;
        int version = 0;
        int statusCode = 0;
        String message = null;
        com.google.android.gms.common.OooO00o_2 result = null;
        // Field ids 1 to 4 carry the status code, message, PendingIntent and connection result,
        // and 1000 carries the version; unknown ids are skipped and absent fields stay 0 or null.
        while (parcel.dataPosition() < end) {
            int header = OooO0O0_2.OooOOOO(parcel);
            switch (OooO0O0_2.OooOO0O(header)) {
                case 1:
                    statusCode = OooO0O0_2.OooOOo0(parcel, header);
                    break;

                case 2:
                    message = OooO0O0_2.OooO0o0(parcel, header);
                    break;

                case 3:
                    pendingIntent = OooO0O0_2.OooO0Oo(parcel, header, PendingIntent.CREATOR);
                    break;

                case 4:
                    result = OooO0O0_2.OooO0Oo(parcel, header, com.google.android.gms.common.OooO00o_2.CREATOR);
                    break;

                case 1000:
                    version = OooO0O0_2.OooOOo0(parcel, header);
                    break;

                default:
                    OooO0O0_2.OooOo00(parcel, header);
                    break;
            }
        }

        OooO0O0_2.OooOO0(parcel, end);
        // Constructor order differs from the field ids: version first, then code, message, intent
        // and result.
        return new Status(version, statusCode, message, pendingIntent, result);
    }

    @Override
   public final Object[] newArray(int size)
   {
      return new Status[size];
   }
}
