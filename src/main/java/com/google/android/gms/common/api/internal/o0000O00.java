/*
 * Reports a ConnectionResult with code 4 to the coordinator's current callbacks; o0000O0O posts it
 * when there are no required scopes.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

final class o0000O00 implements Runnable {
    final o0000O0O OooO0Oo;

    o0000O00(o0000O0O coordinator) {
        this.OooO0Oo = coordinator;
    }

    @Override
    public final void run() {
        OooO0Oo.OooO0oo.OooO0OO(new ConnectionResult(4));
    }
}
