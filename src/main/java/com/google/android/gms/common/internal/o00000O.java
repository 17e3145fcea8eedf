/*
 * Adapter that forwards each connection-failure result unchanged to the wrapped listener. OooOO0O
 * builds it from its failed listener.
 */
package com.google.android.gms.common.internal;

final class o00000O implements OooO0OO_2.OooO0O0_2 {
    final com.google.android.gms.common.api.internal.OooOOOO OooO00o;

    @Override
    public final void OooOO0O(com.google.android.gms.common.ConnectionResult result) {
        this.OooO00o.OooOO0O(result);
    }

    o00000O(com.google.android.gms.common.api.internal.OooOOOO listener) {
        this.OooO00o = listener;
    }
}
