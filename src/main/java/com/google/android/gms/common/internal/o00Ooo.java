package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

/**
 * This is an immutable parcelable config. The constructor takes a version, two flags, then two
 * ints.
 */
public class o00Ooo extends com.google.android.gms.common.internal.o0Oo0oo.OooO00o_2 {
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

    /**
     * Field ids 1 to 5 are the parcel layout: 1 version, 2 OooO0Oo, 3 OooO0o0, 4 OooO0O0, 5
     * OooO0OO. Renumbering them breaks readers of existing parcels.
     */
    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // The value from this opening call must be passed to the closing call after the last
        // field.
        int start = com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO00o(dest);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO(dest, 1, OooO0o());
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO0OO(dest, 2, OooO0Oo());
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO0OO(dest, 3, OooO0o0());
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO(dest, 4, OooO0O0());
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO(dest, 5, OooO0OO());
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO0O0(dest, start);
    }
}
