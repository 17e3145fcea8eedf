/*
 * Runnable that MessageHandleService.addJob gives to JobScheduler; running it drains the shared
 * job queue with the stored context.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Defers the call to MessageHandleService.handleJobs so it runs on whatever executes this task.
 */
class MessageHandleTask implements Runnable {
    final Context context;

    MessageHandleTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        MessageHandleService.handleJobs(this.context);
    }
}
