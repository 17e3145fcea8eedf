/*
 * Lazily created process-wide holder for a single o00Ooo configuration that accepts a replacement
 * only when its version is higher. Passing null resets it to a static default whose fields are all
 * zero or false.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public final class o00Oo0 {
    private static o00Oo0 OooO00o;
    private static final o00Ooo OooO0O0 =
            new o00Ooo(0, false, false, 0, 0);
    private o00Ooo OooO0OO;

    @RecentlyNonNull
    public static synchronized o00Oo0 OooO0O0() {
        if (OooO00o == null) {
            OooO00o = new o00Oo0();
        }
        return OooO00o;
    }

    public synchronized final void OooO0OO(o00Ooo newConfig) {
        if (newConfig == null) {
            OooO0OO = OooO0O0;
            return;
        }
        // Equal versions keep the old config: with 3 stored, a new 3 is ignored and a 4 replaces
        // it.
        if (OooO0OO == null || OooO0OO.OooO0o() < newConfig.OooO0o()) {
            OooO0OO = newConfig;
        }
    }

    @RecentlyNullable
    public o00Ooo OooO00o() {
        return OooO0OO;
    }

    private o00Oo0() {
    }
}
