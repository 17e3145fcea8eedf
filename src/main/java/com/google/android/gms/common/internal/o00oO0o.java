/*
 * Factory for context-bound o0ooOOo instances; the one-argument form uses the shared default
 * o0OOO0o, whose API name is null.
 */
package com.google.android.gms.common.internal;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class o00oO0o {
    @RecentlyNonNull
    public static o0ooOOo OooO00o(@RecentlyNonNull Context context) {
        return OooO0O0(context, o0OOO0o.OooO00o);
    }

    @RecentlyNonNull
    public static o0ooOOo OooO0O0(@RecentlyNonNull Context context,
                                  @RecentlyNonNull o0OOO0o apiKey) {
        // Every call creates a new instance; nothing is cached.
        return new com.google.android.gms.common.internal.o0OO00O.OooO0o_2(context, apiKey);
    }
}
