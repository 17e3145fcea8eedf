/*
 * Action that opens the stored intent with startActivityForResult under the stored request code on
 * the stored activity. A null intent makes OooO00o do nothing.
 */
package com.google.android.gms.common.internal;

import android.app.Activity;
import android.content.Intent;

final class o000000O extends o00000 {
    final Activity OooO0o0;
    final Intent OooO0Oo;
    final int OooO0o;

    @Override
    public final void OooO00o() {
        Intent intent = this.OooO0Oo;
        if (intent != null) {
            this.OooO0o0.startActivityForResult(intent, this.OooO0o);
        }
    }

    o000000O(Intent intent, Activity activity, int requestCode) {
        this.OooO0Oo = intent;
        this.OooO0o0 = activity;
        this.OooO0o = requestCode;
    }
}
