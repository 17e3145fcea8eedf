/*
 * Immutable value holding two strings, an int and a boolean, readable only through package-private
 * getters.
 */
package com.google.android.gms.common.internal;

public final class o00O00 {
    private final String OooO0O0;
    private final String OooO00o;
    private final int OooO0OO;
    private final boolean OooO0Oo;

    // The first boolean argument is accepted but not stored.
    public o00O00(String packageName, String key, boolean flag, int version, boolean enabled) {
        // The first argument is returned by OooO0O0() and the second by OooO00o().
        this.OooO0O0 = packageName;
        this.OooO00o = key;
        this.OooO0OO = version;
        this.OooO0Oo = enabled;
    }

    final String OooO00o() {
        return this.OooO00o;
    }

    final String OooO0O0() {
        return this.OooO0O0;
    }

    final int OooO0OO() {
        return this.OooO0OO;
    }

    final boolean OooO0Oo() {
        return this.OooO0Oo;
    }
}
