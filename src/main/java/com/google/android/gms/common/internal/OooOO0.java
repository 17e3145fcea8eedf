/*
 * Holds a connection request as a safe-parcelable object: versions, an int id, a package name, a
 * binder, scopes, extras, an account, two feature arrays, flags and an attribution tag. Both
 * reading and writing of the parcel go through o000OO00, which is both the CREATOR and the target
 * of writeToParcel. The full constructor normalizes its inputs for old versions. The public
 * two-argument constructor builds a fresh request and leaves every other field at its Java
 * default.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.api.Scope;

public class OooOO0 extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<OooOO0> CREATOR = new o000OO00();
    final int OooO0Oo;
    final int OooO0o0;
    int OooO0o;
    String OooO0oO;
    IBinder OooO0oo;
    Scope[] OooO;
    Bundle OooOO0;
    Account OooOO0O;
    com.google.android.gms.common.Feature[] OooOO0o;
    com.google.android.gms.common.Feature[] OooOOO0;
    boolean OooOOOo;
    boolean OooOOO;
    int OooOOOO_3;

    private final String OooOOo0;

    OooOO0(int version, int minVersion, int sessionId, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, com.google.android.gms.common.Feature[] features, com.google.android.gms.common.Feature[] clientFeatures, boolean requiresAccount, int connectionType, boolean fromCaller, String attributionTag) {
        this.OooO0Oo = version;
        this.OooO0o0 = minVersion;
        this.OooO0o = sessionId;
        // The stored value equals the argument either way; only the string instance can differ. A
        // null packageName fails equals and is stored as null.
        if ("com.google.android.gms".equals(packageName)) {
            this.OooO0oO = "com.google.android.gms";
        } else {
            this.OooO0oO = packageName;
        }
        // In this branch OooO0oo stays null and the account argument is ignored. A null binder
        // yields a null account.
        if (version < 2) {
            // Before version 2 the binder is an account accessor from which the account is read
            this.OooOO0O = binder != null ? OooO00o_2.Ooooo0o(OooOOOO.OooO00o_2.OooOOO0(binder)) : null;
        } else {
            this.OooO0oo = binder;
            this.OooOO0O = account;
        }
        this.OooO = scopes;
        this.OooOO0 = extras;
        this.OooOO0o = features;
        this.OooOOO0 = clientFeatures;
        this.OooOOO = requiresAccount;
        this.OooOOOO_3 = connectionType;
        this.OooOOOo = fromCaller;
        this.OooOOo0 = attributionTag;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The field layout lives in o000OO00 for both directions, so a field change here must be
        // mirrored there.
        o000OO00.OooO00o(this, parcel, flags);
    }

    /**
     * Fixes the version at 6, sets OooO0o to the library's Play services version code and sets
     * OooOOO to true. Scopes, extras, account and features stay null.
     */
    public OooOO0(int minVersion, String attributionTag) {
        this.OooO0Oo = 6;
        this.OooO0o = com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        this.OooO0o0 = minVersion;
        this.OooOOO = true;
        this.OooOOo0 = attributionTag;
    }

    @RecentlyNullable
    public final String OooO0O0() {
        return this.OooOOo0;
    }
}
