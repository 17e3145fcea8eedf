/*
 * Keeps one shared service binding for a key on behalf of the supervisor object OooO0oO, and
 * relays each platform connect and disconnect callback to every registered client connection.
 * OooO00o starts the bind and posts a delayed message 1 as a timeout. The connection callbacks
 * cancel that message, cache the binder and component, and set the state, all while holding the
 * supervisor's OooO0Oo map as a lock. Clients join through OooO0OO and leave through OooO0Oo, and
 * OooO0oo reports when none remain.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

final class o00O0000 implements ServiceConnection, o00O000 {
    final o00oOoo OooO0oO;
    private final o000OOo0 OooO0o0;
    private final Map<ServiceConnection, ServiceConnection> OooO00o;
    // 1 = connected, 2 = unbound, 3 = binding
    private int OooO0O0;
    private boolean OooO0OO;
    private IBinder OooO0Oo;
    private ComponentName OooO0o;

    public o00O0000(o00oOoo supervisor, o000OOo0 key) {
        this.OooO0oO = supervisor;
        this.OooO0o0 = key;
        this.OooO00o = new HashMap<>();
        // A new record starts in state 2 and stays unbound until OooO00o is called.
        OooO0O0 = 2;
    }

    public final void OooO00o(String sessionId) {
        // State 3 is set before bindService so that the timeout handler sees a pending bind if the
        // callback arrives late.
        OooO0O0 = 3;
        OooO0OO = OooO0oO.OooO0oO.bindService(OooO0oO.OooO0o0, OooO0o0.OooO0Oo(OooO0oO.OooO0o0), this, OooO0o0.OooO0OO());
        // Only a successful bind arms timeout message 1, delayed by the supervisor's OooO; if no
        // connection callback removes it first, the handler logs the timeout and forces a
        // disconnect.
        if (OooO0OO) {
            Message msg = OooO0oO.OooO0o.obtainMessage(1, OooO0o0);
            OooO0oO.OooO0o.sendMessageDelayed(msg, OooO0oO.OooO);
        } else {
            // When the bind fails, the state goes back to unbound and unbindService is still
            // called; the IllegalArgumentException it can throw is ignored.
            OooO0O0 = 2;
            try {
                OooO0oO.OooO0oO.unbindService(OooO0oO.OooO0o0, this);
            } catch (IllegalArgumentException e) {}
        }
    }

    public final void OooO0O0(String sessionId) {
        // The pending timeout is removed before unbinding, so the handler cannot later act on a
        // released connection.
        OooO0oO.OooO0o.removeMessages(1, OooO0o0);
        OooO0oO.OooO0oO.unbindService(OooO0oO.OooO0o0, this);
        OooO0OO = false;
        OooO0O0 = 2;
    }

    public final void OooO0OO(ServiceConnection conn, ServiceConnection targetConn, String sessionId) {
        // The map is keyed by client connection, so adding the same client again replaces its
        // target instead of adding a second entry.
        OooO00o.put(conn, targetConn);
    }

    public final void OooO0Oo(ServiceConnection conn, String sessionId) {
        OooO00o.remove(conn);
    }

    public final boolean OooO0oO(ServiceConnection conn) {
        return OooO00o.containsKey(conn);
    }

    public final boolean OooO0oo() {
        return OooO00o.isEmpty();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (OooO0oO.OooO0Oo) {
            OooO0oO.OooO0o.removeMessages(1, OooO0o0);
            OooO0Oo = service;
            OooO0o = name;
            // Callbacks go to the mapped target connections, not to the keys.
            for (ServiceConnection conn : OooO00o.values()) {
                conn.onServiceConnected(name, service);
            }
            // State 1 is set only after every client has been notified.
            OooO0O0 = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (OooO0oO.OooO0Oo) {
            OooO0oO.OooO0o.removeMessages(1, OooO0o0);
            // The binder is cleared but the component name is kept, so the timeout handler can
            // still name the component.
            OooO0Oo = null;
            OooO0o = name;
            for (ServiceConnection conn : OooO00o.values()) {
                conn.onServiceDisconnected(name);
            }
            OooO0O0 = 2;
        }
    }

    public final IBinder OooO() {
        return OooO0Oo;
    }

    public final int OooO0o() {
        return OooO0O0;
    }

    public final boolean OooO0o0() {
        return OooO0OO;
    }

    public final ComponentName OooOO0() {
        return OooO0o;
    }
}
