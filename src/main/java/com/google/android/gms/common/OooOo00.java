package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2;

public final class OooOo00 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read only up to this end position. Missing fields keep the defaults below.
        int end = OooO0O0_2.OooOo0(parcel);
        String name = null;
        int version = 0;
        // Flags default to -1 when field 3 is absent, unlike name (null) and version (0).
        long flags = -1;
        while (parcel.dataPosition() < end) {
            int field = OooO0O0_2.OooOOOO(parcel);
            int type = OooO0O0_2.OooOO0O(field);
            // Id 1 is the name, 2 the version and 3 the flags read as a long. Any other id is
            // skipped.
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        OooO0O0_2.OooOo00(parcel, field);
                    } else {
                        flags = OooO0O0_2.OooOOo(parcel, field);
                    }
                } else {
                    version = OooO0O0_2.OooOOo0(parcel, field);
                }
            } else {
                name = OooO0O0_2.OooO0o0(parcel, field);
            }
        }
        OooO0O0_2.OooOO0(parcel, end);
        return new Feature(name, version, flags);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
