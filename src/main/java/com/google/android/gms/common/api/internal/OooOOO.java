/*
 * Client that connects to an Android service by binding to it, either through an explicit
 * component or through a package plus action, and reports its state through the supplied
 * callbacks. A connect call starts bindService and marks the client as connecting. The
 * ServiceConnection callbacks later post to the handler, which either stores the binder and calls
 * the connection callback, or clears the binder and reports a suspension. A refused bind is
 * reported to the failed listener instead. Connect, disconnect and the state queries check that
 * they run on the handler's looper thread, so callers must use that thread.
 */
package com.google.android.gms.common.api.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class OooOOO implements com.google.android.gms.common.api.OooO00o_2.OooOO0, ServiceConnection {
    private static final String OooO00o = OooOOO.class.getSimpleName();
    private Context OooO0o0;
    private Handler OooO0oO;
    private ComponentName OooO0Oo;
    private String OooO0O0;
    private String OooO0OO;

    private OooO0o_2 OooO0o;
    private OooOOOO OooO0oo;

    /**
     * Last disconnect reason, recorded by OooO0OO and returned by OooOO0O().
     */
    private String OooOO0O;
    private String OooOO0o;

    /**
     * True from a successful bindService until the service connects or disconnects, or until
     * disconnect() runs.
     */
    private boolean OooOO0;

    /**
     * The service's binder, which is non-null exactly while the client is connected.
     */
    private IBinder OooO;

    /**
     * Binds to the explicit component when one is given, otherwise to the action within the
     * package. Every state change runs on the looper's thread.
     */
    public OooOOO(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNullable String packageName,
                  @RecentlyNullable String action, @RecentlyNullable ComponentName component,
                  @RecentlyNonNull OooO0o_2 connectionCallbacks, @RecentlyNonNull OooOOOO failedListener) {
        this.OooO0o0 = context;
        this.OooO0oO = new Handler(looper);
        this.OooO0O0 = packageName;
        this.OooO0OO = action;
        this.OooO0Oo = component;
        this.OooO0o = connectionCallbacks;
        this.OooO0oo = failedListener;
    }

    private final void OooO0oo() {
        // Checking against the looper's thread keeps every state change on one thread, so the
        // fields are used without locks.
        if (Thread.currentThread() != OooO0oO.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
    }

    // Builds the state text only; nothing is written out.
    private final void OooOOo0(String message) {
        String binderText = String.valueOf(OooO);
        message.length();
        binderText.length();
    }

    @Override
    public final Set<Scope> OooO00o() {
        // Always returns the same immutable empty set.
        return Collections.emptySet();
    }

    @Override
    public final void OooO0OO(@RecentlyNonNull String reason) {
        // The reason is stored before unbinding, so OooOO0O() can still report it afterwards.
        OooO0oo();
        OooOO0O = reason;
        disconnect();
    }

    @Override
    public final @RecentlyNonNull String OooO0Oo() {
        String name = OooO0O0;
        if (name != null) {
            return name;
        }

        // Falls back to the component's package name. When neither a package name nor a component
        // was given, the precondition fails.
        Preconditions.checkNotNull(OooO0Oo);
        return OooO0Oo.getPackageName();
    }

    @Override
    public final void OooO0o0(@RecentlyNonNull com.google.android.gms.common.internal.OooO0OO_2.OooO0OO_3 listener) {
        OooO0oo();
        OooOOo0("Connect started.");
        // An existing connection is torn down first through OooO0OO, which records the reason and
        // unbinds. Any exception from that is swallowed, so the new bind still happens.
        if (isConnected()) {
            try {
                OooO0OO("connect() called when already connected");
            } catch (Exception e) {

            }
        }

        try {
            Intent intent = new Intent();
            // An explicit component takes priority. Otherwise the intent targets the package and
            // the action together.
            if (OooO0Oo != null) {
                intent.setComponent(OooO0Oo);
            } else {
                intent.setPackage(OooO0O0).setAction(OooO0OO);
            }

            // bindService returns whether the bind was started, and that result becomes the
            // connecting flag. The bind flags come from OooOOO0.OooO00o().
            OooOO0 = OooO0o0.bindService(intent, this, com.google.android.gms.common.internal.OooOOO0.OooO00o());
        } catch (SecurityException securityException) {
            OooOO0 = false;
            OooO = null;
            throw securityException;
        }
        
        // A refused bind leaves the client idle and reports a ConnectionResult with code 16 to the
        // failed listener. No exception reaches the caller.
        if (!OooOO0) {
            OooO = null;
            OooO0oo.OooOO0O(new com.google.android.gms.common.ConnectionResult(16));
        }

        OooOOo0("Finished connect.");
    }

    @Override
    public final void disconnect() {
        OooO0oo();
        OooOOo0("Disconnect called.");
        try {
            // unbindService throws IllegalArgumentException when this connection is not
            // registered, for example after a refused bind. Ignoring it lets disconnect run in any
            // state.
            OooO0o0.unbindService(this);
        } catch (IllegalArgumentException e) {

        }

        OooOO0 = false;
        OooO = null;
    }

    @Override
    public final boolean isConnected() {
        OooO0oo();
        return OooO != null;
    }

    @Override
    public final boolean isConnecting() {
        OooO0oo();
        return OooOO0;
    }

    @Override
    public final void onServiceConnected(@RecentlyNonNull ComponentName name, @RecentlyNonNull IBinder binder) {
        // Android delivers this callback on the main thread. Posting moves the state change onto
        // the handler's thread, where the other methods read it; the connection callback then
        // receives an empty Bundle.
        OooO0oO.post(() -> {
            OooOO0 = false;
            OooO = binder;
            OooOOo0("Connected.");
            OooO0o.OooOOO0(new Bundle());
        });
    }

    @Override
    public final void onServiceDisconnected(@RecentlyNonNull ComponentName name) {
        // Clears the binder on the handler thread and reports a suspension with cause 1. The bind
        // itself stays registered, so Android may reconnect and call onServiceConnected again.
        OooO0oO.post(() -> {
            OooOO0 = false;
            OooO = null;
            OooOOo0("Disconnected.");
            OooO0o.onConnectionSuspended(1);
        });
    }

    @Override
    public final int OooO() {
        return 0;
    }

    @Override
    public final void OooO0O0(com.google.android.gms.common.internal.OooOOOO accountAccessor, Set<Scope> scopes) {
    
    }

    @Override
    public final void OooO0o(@RecentlyNonNull com.google.android.gms.common.internal.OooO0OO_2.OooO_2 callback) {
    
    }

    @Override
    public final boolean OooO0oO() {
        return false;
    }

    @Override
    public final @RecentlyNonNull com.google.android.gms.common.Feature[] OooOO0() {
        // Returns a new empty array on each call.
        return new com.google.android.gms.common.Feature[0];
    }

    @Override
    public final @RecentlyNullable String OooOO0O() {
        // Null until OooO0OO records a reason.
        return OooOO0O;
    }

    public final void OooOOO(String sessionId) {
        OooOO0o = sessionId;
    }

    @Override
    public final boolean OooOOO0() {
        return false;
    }
}
