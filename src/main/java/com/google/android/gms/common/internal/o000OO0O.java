/*
 * Holds a bundle, a feature array, an int and an OooO_2 value, and writes them as safe-parcel
 * fields 1 to 4. Reading them back goes through the o000O0O0 creator held in CREATOR.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class o000OO0O extends AbstractSafeParcelable {
    public static final Parcelable.Creator<o000OO0O> CREATOR = new o000O0O0();
    Bundle OooO0Oo;
    com.google.android.gms.common.Feature[] OooO0o0;
    OooO_2 OooO0oO;
    int OooO0o;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flag) {
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.OooO0Oo, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.OooO0o0, flag, false);
        // Field ids follow this write order rather than the order the fields are declared in, so
        // the int goes under id 3, before the OooO_2 value under id 4.
        SafeParcelWriter.writeInt(parcel, 3, this.OooO0o);
        SafeParcelWriter.writeParcelable(parcel, 4, this.OooO0oO, flag, false);
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }

    o000OO0O(Bundle extras, com.google.android.gms.common.Feature[] features, int version, OooO_2 accountAccessor) {
        this.OooO0Oo = extras;
        this.OooO0o0 = features;
        this.OooO0o = version;
        this.OooO0oO = accountAccessor;
    }

    public o000OO0O() {
    }
}
