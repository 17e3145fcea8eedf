/*
 * Forwards each listener call to the static callback when one is set; with none set, call does
 * nothing.
 */
package com.xiaomi.push.service;

public class CallbackRelay implements XMPushService.Listener {
    private static Callback callback;

    @Override
    public void call() {
        if (CallbackRelay.callback != null) {
            CallbackRelay.callback.call();
        }
    }

    public static interface Callback {
        void call();
    }
}
