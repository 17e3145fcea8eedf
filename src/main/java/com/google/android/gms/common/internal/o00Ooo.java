/*
 * Immutable SafeParcel record holding an int version, two booleans and two more ints, in
 * constructor order. writeToParcel writes them as fields 1 to 5, and the CREATOR o000O000 rebuilds
 * instances. The version returned by OooO0o decides whether o00Oo0 accepts a newer config.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class o00Ooo extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<o00Ooo> CREATOR =
            new o000O000();

    private final int OooO0Oo;
    private final boolean OooO0o0;
    private final boolean OooO0o;
    private final int OooO0oO;
    private final int OooO0oo;

    public o00Ooo(int version, boolean batchingEnabled, boolean loggingEnabled,
                  int batchSize, int batchInterval) {
        this.OooO0Oo = version;
        this.OooO0o0 = batchingEnabled;
        this.OooO0o = loggingEnabled;
        this.OooO0oO = batchSize;
        this.OooO0oo = batchInterval;
    }

    public int OooO0O0() {
        return OooO0oO;
    }

    public int OooO0OO() {
        return OooO0oo;
    }

    public boolean OooO0Oo() {
        return OooO0o0;
    }

    public int OooO0o() {
        return OooO0Oo;
    }

    public boolean OooO0o0() {
        return OooO0o;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to back-fill
        // the object's length, so every field write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The field ids are the wire contract: id 1 is the version, ids 2 and 3 are the second and
        // third constructor arguments, and ids 4 and 5 are the last two ints; renumbering them
        // breaks readers.
        SafeParcelWriter.writeInt(dest, 1, OooO0o());
        SafeParcelWriter.writeBoolean(dest, 2, OooO0Oo());
        SafeParcelWriter.writeBoolean(dest, 3, OooO0o0());
        SafeParcelWriter.writeInt(dest, 4, OooO0O0());
        SafeParcelWriter.writeInt(dest, 5, OooO0OO());
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
