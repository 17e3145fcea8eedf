/*
 * Binds one API and its options to an app. The constructor builds the key that identifies them and
 * fetches the process-wide manager; OooO0O0 forwards each call to that manager, and OooO0o builds
 * the API's client for a given looper and connection.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

import app.tasks.core.Task;

/**
 * The entry point of one API for an app: its calls go through GoogleApiManager
 * (api.internal.OooO_2), which keeps one connected client per API key and runs the calls on it.
 */
public class OooO_2<O extends OooO00o_2.OooO0o_2> {
    private final Context OooO00o;
    private final OooO00o_2<O> OooO0O0;
    private final O OooO0OO;
    private final com.google.android.gms.common.api.internal.OooO0O0_2<O> OooO0Oo;
    private final com.google.android.gms.common.api.internal.OooO_2 OooO0o0;

    public OooO_2(@RecentlyNonNull Context context, @RecentlyNonNull OooO00o_2<O> api, @RecentlyNullable O options) {
        // Both checks throw at once on null, before any state is kept; options may be null.
        Preconditions.checkNotNull(context, "Null context is not permitted.");
        Preconditions.checkNotNull(api, "Api must not be null.");
        this.OooO00o = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.OooO0O0 = api;
        this.OooO0OO = options;
        // Built from api and options; the manager's map finds or creates connections by this
        // value, so instances with equal keys share one connection.
        this.OooO0Oo = com.google.android.gms.common.api.internal.OooO0O0_2.OooO00o(api, options, null);
        this.OooO0o0 = com.google.android.gms.common.api.internal.OooO_2.OooOo00(this.OooO00o);
    }

    /**
     * Runs a call on this API's client once it is connected; the task carries its result, or
     * an ApiException (OooO0O0_2) with the status of a failed call or connection.
     */
    @RecentlyNonNull
    public <A extends OooO00o_2.OooO0O0_2, T> Task<T> OooO0O0(@RecentlyNonNull com.google.android.gms.common.api.internal.Oooo0<A, T> call) {
        return OooO0o0.OooOOO(this, call);
    }

    @RecentlyNonNull
    public final com.google.android.gms.common.api.internal.OooO0O0_2<O> OooO0Oo() {
        return OooO0Oo;
    }

    /**
     * Builds this API's client on the manager's looper; the connection hears its callbacks.
     */
    @RecentlyNonNull
    public final OooO00o_2.OooOO0 OooO0o(@RecentlyNonNull Looper looper,
                                         @RecentlyNonNull com.google.android.gms.common.api.internal.o0OO00O<O> connection) {
        // The settings carry only this app's package name, as the real client package.
        ClientSettings settings = new ClientSettings.Builder().setRealClientPackageName(OooO00o.getPackageName()).build();
        // The same connection object is passed twice, filling both listener arguments of the
        // builder.
        return OooO0O0.OooO0O0().OooO00o(OooO00o, looper, settings, OooO0OO, connection, connection);
    }
}
