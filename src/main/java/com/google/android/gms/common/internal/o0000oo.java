/*
 * Parcelable result of an account resolution: a version, a raw binder, a ConnectionResult and two
 * flags. The binder is kept raw and becomes an OooOOOO only when OooO0O0 is called. writeToParcel
 * emits the same five ids that the creator o0000O0 reads back.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Answer to an account resolution: version, account accessor binder, connection result and two
 * flags, written with ids 1 to 5 as o0000O0 reads them.
 */
public class o0000oo extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<o0000oo> CREATOR = new o0000O0();
    /**
     * The version and the binder are package-visible. The other fields are private, and only the
     * result has a getter here.
     */
    final int OooO0Oo;
    final IBinder OooO0o0;
    private final ConnectionResult OooO0o;
    private final boolean OooO0oO;
    private final boolean OooO0oo;

    o0000oo(int version, IBinder accountAccessor, ConnectionResult result, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.OooO0Oo = version;
        this.OooO0o0 = accountAccessor;
        this.OooO0o = result;
        this.OooO0oO = saveDefaultAccount;
        this.OooO0oo = fromCrossClientAuth;
    }

    /**
     * The account accessor that the resolution hands back, if any.
     */
    @RecentlyNullable
    public final OooOOOO OooO0O0() {
        // A null binder gives null. Otherwise the binder is handed to OooOOOO.OooO00o_2.OooOOO0 on
        // each call.
        return OooO0o0 == null ? null : OooOOOO.OooO00o_2.OooOOO0(OooO0o0);
    }

    @RecentlyNonNull
    public final ConnectionResult OooO0OO() {
        return OooO0o;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, OooO0Oo);
        // Written with false, so a null binder produces no field and the reader leaves it null.
        SafeParcelWriter.writeIBinder(dest, 2, OooO0o0, false);
        SafeParcelWriter.writeParcelable(dest, 3, OooO0o, flags, false);
        SafeParcelWriter.writeBoolean(dest, 4, OooO0oO);
        SafeParcelWriter.writeBoolean(dest, 5, OooO0oo);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
