/*
 * Abstract process-wide service-binding supervisor, created lazily as o00oOoo under a static lock.
 * OooO0OO packs action, package, flags and a component switch into an o000OOo0 key and hands it to
 * the subclass's OooO0o0 with the connection. OooO00o exposes a static int.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.ServiceConnection;

import androidx.annotation.RecentlyNonNull;

public abstract class OooOOO0 {
    private static OooOOO0 OooO0OO;
    private static int OooO00o = 4225;
    private static final Object OooO0O0 = new Object();

    protected abstract boolean OooO0Oo(o000OOo0 key, ServiceConnection connection, String source);

    protected abstract void OooO0o0(o000OOo0 key, ServiceConnection connection, String source);

    @RecentlyNonNull
    public static OooOOO0 OooO0O0(@RecentlyNonNull Context context) {
        Object guard = OooO0O0;
        synchronized (guard) {
            if (OooO0OO == null) {
                // Uses the application context, so the singleton never holds a reference to a
                // shorter-lived context.
                OooO0OO = new o00oOoo(context.getApplicationContext());
            }
        }
        return OooO0OO;
    }

    public final void OooO0OO(@RecentlyNonNull String action, @RecentlyNonNull String packageName, int flags, @RecentlyNonNull ServiceConnection connection, @RecentlyNonNull String source, boolean useComponent) {
        this.OooO0o0(new o000OOo0(action, packageName, flags, useComponent), connection, source);
    }

    public static int OooO00o() {
        return OooO00o;
    }
}
