/*
 * Abstract o000Oo0 call that can also report the Feature array (OooO0o) and a boolean answer
 * (OooO0oO) for a given client.
 */
package com.google.android.gms.common.api.internal;

public abstract class o00000O extends o000Oo0 {
    public o00000O(int methodKey) {
        super(methodKey);
    }

    public abstract com.google.android.gms.common.Feature[] OooO0o(o0OO00O<?> client);

    public abstract boolean OooO0oO(o0OO00O<?> client);
}
