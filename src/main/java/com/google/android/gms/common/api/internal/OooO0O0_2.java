package com.google.android.gms.common.api.internal;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.o0OoOo0;

/**
 * Key of one API used with one set of options (and attribution tag): GoogleApiManager keeps one
 * client connection per key. Keys are equal when API, options and tag are.
 */
public final class OooO0O0_2<O extends com.google.android.gms.common.api.OooO00o_2.OooO0o_2> {
    private final com.google.android.gms.common.api.OooO00o_2<O> OooO00o;
    private final O OooO0O0;
    private final String OooO0OO;
    private final int OooO0Oo;

    private OooO0O0_2(com.google.android.gms.common.api.OooO00o_2<O> api, O options, String attributionTag) {
        this.OooO00o = api;
        this.OooO0O0 = options;
        this.OooO0OO = attributionTag;
        this.OooO0Oo = o0OoOo0.OooO0O0(api, options, attributionTag);
    }

    @RecentlyNonNull
    public static <O extends com.google.android.gms.common.api.OooO00o_2.OooO0o_2> OooO0O0_2<O> OooO00o(
            @RecentlyNonNull com.google.android.gms.common.api.OooO00o_2<O> api, @RecentlyNullable O options,
            @RecentlyNullable String attributionTag) {
        return new OooO0O0_2<>(api, options, attributionTag);
    }

    /**
     * The API's name.
     */
    @RecentlyNonNull
    public final String OooO0O0() {
        return OooO00o.OooO00o();
    }

    final com.google.android.gms.common.api.OooO00o_2<O> OooO0OO() {
        return OooO00o;
    }

    final O OooO0Oo() {
        return OooO0O0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof OooO0O0_2)) {
            return false;
        }
        OooO0O0_2<?> other = (OooO0O0_2<?>) object;
        return o0OoOo0.OooO00o(OooO00o, other.OooO00o) && o0OoOo0.OooO00o(OooO0O0, other.OooO0O0)
                && o0OoOo0.OooO00o(OooO0OO, other.OooO0OO);
    }

    @Override
    public final int hashCode() {
        return OooO0Oo;
    }
}
