/*
 * Scheduled job that gives a pending resolution a new id and sends it through MiPushManager as a
 * Notification action, using the application context.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.JobScheduler.Job;
import app.metrics.PushActionType;
import app.metrics.Resolution;
import com.xiaomi.push.service.PushIdUtils;

import android.content.Context;

class NotificationStatusTask extends Job {
    final Resolution resolution;

    final Context context;
    NotificationStatusTask(Resolution arrivedMessage, Context context) {
        this.resolution = arrivedMessage;
        this.context = context;
    }

    @Override
    public void run() {
        // A null resolution makes the job do nothing.
        if (resolution != null) {
            resolution.setId(PushIdUtils.nextId());
            MiPushManager.getInstance(context.getApplicationContext())
                    .sendMessage(resolution, PushActionType.Notification, true, null, true);
        }
    }

    @Override
    public String getKey() {
        // The key is a constant, so every instance reports the same one.
        return "22";
    }
}
