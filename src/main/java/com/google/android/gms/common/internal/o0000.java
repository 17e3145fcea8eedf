/*
 * Parcelable holding a version, an account, an int id and a sign-in account, written as
 * safe-parcel fields 1 to 4 in that order.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class o0000 extends AbstractSafeParcelable {

    /**
     * The o0000O00 reader must use the same field ids as writeToParcel.
     */
    public static final Parcelable.Creator<o0000> CREATOR = new o0000O00();
    final int OooO0Oo;
    private final Account OooO0o0;
    private final int OooO0o;
    private final GoogleSignInAccount OooO0oO;

    public o0000(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.OooO0Oo = version;
        this.OooO0o0 = account;
        this.OooO0o = sessionId;
        this.OooO0oO = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position lets finishObjectHeader back-fill the object's length, so
        // every field must be written between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.OooO0Oo);
        // With the final false, a null account writes no field at all, and the reader then keeps
        // its default.
        SafeParcelWriter.writeParcelable(parcel, 2, this.OooO0o0, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.OooO0o);
        SafeParcelWriter.writeParcelable(parcel, 4, this.OooO0oO, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Fixes the version at 2.
     */
    public o0000(Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this(2, account, sessionId, signInAccount);
    }
}
