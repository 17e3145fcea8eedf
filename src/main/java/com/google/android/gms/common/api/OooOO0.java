/*
 * Groups two deprecated interfaces that only extend internal callback interfaces and add no
 * members.
 */
package com.google.android.gms.common.api;

@Deprecated
public abstract class OooOO0 {
    @Deprecated
    public interface OooO0O0_2 extends com.google.android.gms.common.api.internal.OooOOOO {

    }

    @Deprecated
    public interface OooO00o_2 extends com.google.android.gms.common.api.internal.OooO0o_2 {

    }
}
