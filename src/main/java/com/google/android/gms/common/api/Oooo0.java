package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2;

public final class Oooo0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = OooO0O0_2.OooOo0(parcel);
        int version = 0;
        String name = null;
        // Field 1 sets the version and field 2 the name; unknown field ids are skipped, and absent
        // fields stay 0 and null.
        while (parcel.dataPosition() < end) {
            int header = OooO0O0_2.OooOOOO(parcel);
            switch (OooO0O0_2.OooOO0O(header)) {
                case 1:
                    version = OooO0O0_2.OooOOo0(parcel, header);
                    break;

                case 2:
                    name = OooO0O0_2.OooO0o0(parcel, header);
                    break;

                default:
                    OooO0O0_2.OooOo00(parcel, header);
                    break;
            }
        }

        OooO0O0_2.OooOO0(parcel, end);
        return new Scope(version, name);
    }

    @Override
   public final Object[] newArray(int size)
   {
      return new Scope[size];
   }
}
