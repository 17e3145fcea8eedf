package com.google.android.gms.common.api.internal;

/**
 * Registers a listener of type L with a client of type A; a registered listener is held, with
 * the runnable that drops it, in o0000.
 */
public abstract class OooOo00<A extends com.google.android.gms.common.api.OooO00o_2.OooO0O0_2, L> {
}
