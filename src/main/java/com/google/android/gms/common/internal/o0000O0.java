package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator that reads an o0000oo field by field. Fields may appear in any order.
 */
public final class o0000O0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOo0(parcel);
        IBinder binder = null;
        com.google.android.gms.common.OooO00o_2 result = null;
        // Defaults for absent fields: version 0, null binder and result, false flags.
        int version = 0;
        boolean flag4 = false;
        boolean flag5 = false;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOOOO(parcel);
            switch (com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOO0O(header)) {
                default: {
                    // Unknown field ids are skipped, so a parcel with extra fields still reads.
                    com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOo00(parcel, header);
                    break;
                }
                case 5: {
                    flag5 = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOO0o(parcel, header);
                    break;
                }
                case 4: {
                    flag4 = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOO0o(parcel, header);
                    break;
                }
                case 3: {
                    result = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooO0Oo(parcel, header, com.google.android.gms.common.OooO00o_2.CREATOR);
                    break;
                }
                case 2: {
                    binder = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOOOo(parcel, header);
                    break;
                }
                // As the last case it needs no break.
                case 1: {
                    version = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOOo0(parcel, header);
                }
            }
        }
        com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOO0(parcel, end);
        // Argument order: version, binder, result, field 4, field 5.
        return new o0000oo(version, binder, result, flag4, flag5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new o0000oo[size];
    }
}
