package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Defers the call to MessageHandleService.c so it runs on whatever executes this task.
 */
class oOO00O implements Runnable {
    final Context OooO0Oo;

    oOO00O(Context context) {
        this.OooO0Oo = context;
    }

    @Override
    public void run() {
        MessageHandleService.c(this.OooO0Oo);
    }
}
