/*
 * Handler callback for the supervisor's connection messages, run with the supervisor's OooO0Oo map
 * as the lock. Message 0 carries a key and drops that connection record once no clients remain,
 * unbinding first if the bind had succeeded. Message 1 is the bind timeout posted by
 * o00O0000.OooO00o. Any other code returns false, so the Handler's own handleMessage runs.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class o0O0ooO implements Handler.Callback {
    final o00oOoo OooO0Oo;

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Drop a connection that no longer has any clients.
            case 0:
                synchronized (OooO0Oo.OooO0Oo) {
                    o000OOo0 key = (o000OOo0) msg.obj;
                    o00O0000 state = (o00O0000) OooO0Oo.OooO0Oo.get(key);
                    // The emptiness check happens under the lock, so a client added after the
                    // message was queued keeps the record alive.
                    if (state != null && state.OooO0oo()) {
                        // Unbinding happens only when bindService had returned true.
                        if (state.OooO0o0()) {
                            state.OooO0O0("GmsClientSupervisor");
                        }
                        OooO0Oo.OooO0Oo.remove(key);
                    }
                    return true;
                }
            // Binding did not report back in time.
            case 1:
                synchronized (OooO0Oo.OooO0Oo) {
                    o000OOo0 key = (o000OOo0) msg.obj;
                    o00O0000 state = (o00O0000) OooO0Oo.OooO0Oo.get(key);
                    // The timeout acts only while the record is still in state 3; once it is
                    // connected (1) or unbound (2), the message is stale and ignored.
                    if (state != null && state.OooO0o() == 3) {
                        String keyStr = String.valueOf(key);
                        // 47 is the length of the prefix text, so the builder needs no resize.
                        StringBuilder sb = new StringBuilder(keyStr.length() + 47);
                        sb.append("Timeout waiting for ServiceConnection callback ").append(keyStr);
                        Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                        // The component is taken from the last reported name, then from the key's
                        // component, and finally from the key's package with class name "unknown";
                        // checkNotNull throws if the package is also null.
                        ComponentName component = state.OooOO0();
                        if (component == null) {
                            component = key.OooO0O0();
                        }
                        if (component == null) {
                            String packageName = key.OooO00o();
                            Preconditions.checkNotNull(packageName);
                            component = new ComponentName(packageName, "unknown");
                        }
                        // This simulated disconnect notifies every client and sets the state to 2.
                        state.onServiceDisconnected(component);
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    o0O0ooO(o00oOoo supervisor, o00 marker) {
        this.OooO0Oo = supervisor;
    }
}
