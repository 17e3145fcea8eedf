package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable written with ids 1–4. CREATOR must read the same ids with the same value kinds.
 */
public final class o000OO0O extends com.google.android.gms.common.internal.o0Oo0oo.OooO00o_2 {
    public static final Parcelable.Creator<o000OO0O> CREATOR = new o000O0O0();
    Bundle OooO0Oo;
    com.google.android.gms.common.OooO0OO_2[] OooO0o0;
    OooO_2 OooO0oO;
    int OooO0o;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flag) {
        int position = com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO00o(parcel);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO0Oo(parcel, 1, this.OooO0Oo, false);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooOOOo(parcel, 2, this.OooO0o0, flag, false);
        // Id 3 is a plain int and keeps its default of 0 when the object is built with the
        // no-argument constructor.
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO(parcel, 3, this.OooO0o);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooOO0o(parcel, 4, this.OooO0oO, flag, false);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO0O0(parcel, position);
    }

    o000OO0O(Bundle extras, com.google.android.gms.common.OooO0OO_2[] features, int version, OooO_2 accountAccessor) {
        this.OooO0Oo = extras;
        this.OooO0o0 = features;
        this.OooO0o = version;
        this.OooO0oO = accountAccessor;
    }

    /**
     * Used by the parcel reader. All fields stay null or 0 until assigned.
     */
    public o000OO0O() {
    }
}
