package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a service from a task so the caller does not block on it.
 */
class o00O00O implements Runnable {
    final Intent OooO0o0_3;

    o00O00O(Context context, Intent intent) {
        super();
        this.OooO0Oo = context;
        this.OooO0o0_3 = intent;
    }

    final Context OooO0Oo;

    @Override
    public void run() {
        try {
            this.OooO0Oo.startService(this.OooO0o0_3);
        } catch (Exception e) {
            Logger2.info(e.getMessage());
        }
    }
}
