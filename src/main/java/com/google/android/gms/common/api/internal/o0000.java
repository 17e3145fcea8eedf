/*
 * Mutable holder pairing a client callback with a Runnable in two public fields.
 */
package com.google.android.gms.common.api.internal;

public final class o0000 {
    public OooOo00<com.google.android.gms.common.api.OooO00o_2.OooO0O0_2, ?> OooO00o;
    public Runnable OooO0O0;
}
