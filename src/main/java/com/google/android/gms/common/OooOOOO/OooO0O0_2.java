/*
 * Holds one process-wide package lookup wrapper that is built on first use. The static method
 * forwards to the shared holder's synchronized getter, so concurrent first calls still build only
 * one wrapper.
 */
package com.google.android.gms.common.OooOOOO;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class OooO0O0_2 {
    private static OooO0O0_2 OooO00o = new OooO0O0_2();

    private OooO00o_2 OooO0O0 = null;

    @RecentlyNonNull
    public static OooO00o_2 OooO00o(@RecentlyNonNull Context context) {
        return OooO00o.OooO0O0(context);
    }

    @RecentlyNonNull
    public final synchronized OooO00o_2 OooO0O0(@RecentlyNonNull Context context) {
        // Only the first caller's context is used and later contexts are ignored. The application
        // context is preferred, and the given context is used only when the application context is
        // null.
        if (OooO0O0 == null) {
            Context applicationContext;
            if (context.getApplicationContext() != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            OooO0O0 = new OooO00o_2(applicationContext);
        }

        return OooO0O0;
    }
}
