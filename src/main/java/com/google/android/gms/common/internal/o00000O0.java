/*
 * Adapter that forwards the connected bundle and the suspension cause, unchanged, to the wrapped
 * internal callbacks. OooOO0O builds it for the superclass from its connection callbacks.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;

final class o00000O0 implements OooO0OO_2.OooO00o_2 {
    final com.google.android.gms.common.api.internal.OooO0o_2 OooO00o;

    @Override
    public final void OooOOO0(Bundle bundle) {
        this.OooO00o.OooOOO0(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.OooO00o.onConnectionSuspended(cause);
    }

    o00000O0(com.google.android.gms.common.api.internal.OooO0o_2 callbacks) {
        this.OooO00o = callbacks;
    }
}
