/*
 * Calls Context.startService with the stored intent when the task runs, so the start can be posted
 * to another thread; any exception from the start is caught and only its message is logged.
 */
package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a service from a task so the caller does not block on it.
 */
class StartServiceTask implements Runnable {
    final Intent intent;

    StartServiceTask(Context context, Intent intent) {
        super();
        this.context = context;
        this.intent = intent;
    }

    final Context context;

    @Override
    public void run() {
        try {
            this.context.startService(this.intent);
        } catch (Exception e) {
            Logger2.info(e.getMessage());
        }
    }
}
