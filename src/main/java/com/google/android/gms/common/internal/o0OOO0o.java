/*
 * Options value holding one optional API name, built through the nested builder and compared only
 * by that name. OooO0Oo exports the name as a Bundle entry under "api". The static default OooO00o
 * has no name.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class o0OOO0o implements com.google.android.gms.common.api.OooO00o_2.OooO0o_2 {
    private final String OooO0O0;

    @RecentlyNonNull
    public final Bundle OooO0Oo() {
        Bundle bundle = new Bundle();
        // A null name leaves the bundle empty instead of storing a null entry.
        if (this.OooO0O0 != null) {
            bundle.putString("api", this.OooO0O0);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof o0OOO0o)) {
            return false;
        }
        o0OOO0o other = (o0OOO0o) obj;
        // Equality is null-tolerant, so two instances with null names are equal.
        return o0OoOo0.OooO00o(OooO0O0, other.OooO0O0);
    }

    @Override
    public final int hashCode() {
        // Hashing the same single field as equals keeps equal instances' hash codes equal.
        return o0OoOo0.OooO0O0(OooO0O0);
    }

    @RecentlyNonNull
    public static OooO00o_2 OooO0OO() {
        return new OooO00o_2((o0O0O00) null);
    }

    o0OOO0o(String apiName, o0O0O00 marker) {
        this.OooO0O0 = apiName;
    }

    /**
     * Shared unnamed default; it equals any other instance built without a name.
     */
    @RecentlyNonNull
    public static final o0OOO0o OooO00o = OooO0OO().OooO00o();

    public static class OooO00o_2 {
        private String OooO00o;

        @RecentlyNonNull
        public OooO00o_2 OooO0O0(String apiName) {
            this.OooO00o = apiName;
            return this;
        }

        @RecentlyNonNull
        public o0OOO0o OooO00o() {
            return new o0OOO0o(OooO00o, (o0O0O00) null);
        }

        /**
         * The marker parameter is ignored; callers pass null.
         */
        OooO00o_2(o0O0O00 marker) {
        }
    }
}
