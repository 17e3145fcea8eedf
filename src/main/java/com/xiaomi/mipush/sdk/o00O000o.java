/*
 * Runnable that reads this app's own package info with flags 4612 and passes the context and that
 * info to three static methods of o00O000, in a fixed order. Any Throwable is logged under the
 * ManifestChecker tag and then swallowed.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

class o00O000o implements Runnable {
    final Context OooO0Oo;

    o00O000o(Context context) {
        this.OooO0Oo = context;
    }

    @Override
    public void run() {
        try {
            PackageInfo info = this.OooO0Oo.getPackageManager().getPackageInfo(this.OooO0Oo.getPackageName(), 4612);
            // The three calls share one try block, so a throw from any of them skips the calls
            // after it.
            o00O000.OooOO0(this.OooO0Oo);
            o00O000.OooOO0o(this.OooO0Oo, info);
            o00O000.OooOO0O(this.OooO0Oo, info);
        } catch (Throwable e) {
            Log.e("ManifestChecker", "", e);
        }

    }
}
