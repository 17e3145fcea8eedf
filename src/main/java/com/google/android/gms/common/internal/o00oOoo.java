/*
 * Reference-counting supervisor for service bindings. OooO0Oo looks up or creates the o00O0000 for
 * a key under the map lock, adds the connection and starts a bind when needed. OooO0o0 removes a
 * connection, and when the state reports through OooO0oo that none is left, it posts a delayed
 * message keyed by the binding key to the main-thread handler. Binding the same key again before
 * that message fires removes it, so the existing binding is reused.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;

/**
 * The supervisor behind OooOOO0: one o00O0000 binding per key, shared by every connection bound
 * under it, unbound a while after its last connection leaves.
 */
final class o00oOoo extends OooOOO0 {
    /**
     * Bindings by key; also the lock for them and for the handler o0O0ooO.
     */
    final HashMap<o000OOo0, o00O0000> OooO0Oo = new HashMap<>();
    final Context OooO0o0;
    volatile Handler OooO0o;
    final ConnectionTracker OooO0oO;
    /**
     * How long a bind may take before it is reported as disconnected.
     */
    final long OooO;
    /**
     * How long an unused binding is kept before it is unbound.
     */
    private final long OooOO0;

    o00oOoo(Context context) {
        // The application context is used instead of the caller's, so holding it here does not
        // keep a shorter-lived context alive.
        this.OooO0o0 = context.getApplicationContext();
        this.OooO0o = new Handler(Looper.getMainLooper(), new o0O0ooO(this, null));
        this.OooO0oO = ConnectionTracker.getInstance();
        // Both delays are in milliseconds: 5000 is five seconds for a bind, and 300000 is five
        // minutes before an unused binding is released.
        this.OooO = 5000;
        this.OooOO0 = 300000;
    }

    @Override
    protected final boolean OooO0Oo(o000OOo0 key, ServiceConnection connection, String source) {
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");
        synchronized (OooO0Oo) {
            o00O0000 state = OooO0Oo.get(key);
            if (state == null) {
                state = new o00O0000(this, key);
                state.OooO0OO(connection, connection, source);
                state.OooO00o(source);
                OooO0Oo.put(key, state);
            } else {
                // Cancels any pending unbind for this key, which was posted with what 0 and the
                // key as its object.
                OooO0o.removeMessages(0, key);
                // Binding a connection that is already held under this key is an error, not a
                // no-op.
                if (state.OooO0oO(connection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + key);
                }
                state.OooO0OO(connection, connection, source);
                int status = state.OooO0o();
                if (status == 1) {
                    // Already connected: the new connection hears of it at once.
                    connection.onServiceConnected(state.OooOO0(), state.OooO());
                } else if (status == 2) {
                    // For status 2 the state's bind is started again with this source, just as for
                    // a new key.
                    state.OooO00o(source);
                }
            }
            // Returns the state's OooO0o0 result, both for new states and for reused ones.
            return state.OooO0o0();
        }
    }

    @Override
    protected final void OooO0o0(o000OOo0 key, ServiceConnection connection, String source) {
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");
        synchronized (OooO0Oo) {
            o00O0000 state = OooO0Oo.get(key);
            if (state == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + key);
            }
            // A connection can be unbound only under the key it was bound with. Otherwise this
            // throws before the state is changed.
            if (!state.OooO0oO(connection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + key);
            }
            state.OooO0Oo(connection, source);
            // The unbind is scheduled OooOO0 milliseconds later, and only when OooO0oo reports
            // true.
            if (state.OooO0oo()) {
                OooO0o.sendMessageDelayed(OooO0o.obtainMessage(0, key), OooOO0);
            }
        }
    }
}
