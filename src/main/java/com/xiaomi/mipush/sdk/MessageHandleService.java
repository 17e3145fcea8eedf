/*
 * Queues incoming messages and command results in one static queue and schedules one
 * MessageHandleTask per job. Each task drains the whole queue, so a task may deliver jobs queued
 * for others, and later tasks can find it empty. The callback is read again for every job.
 */
package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.JobScheduler;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Hands what reached this app from the push service to the callback that the app gave
 * MiPushHelper.register, in arrival order and off the main thread: a clicked notification's
 * message (then the clicked activity is told to finish), a pass-through message or a command's
 * result.
 */
public class MessageHandleService {
  private static final ConcurrentLinkedQueue<Serializable> jobs = new ConcurrentLinkedQueue<>();

  static void addJob(Context context, Serializable message) {
    jobs.add(message);
    JobScheduler.getInstance(context).execute(new MessageHandleTask(context));
  }

  static void handleJobs(Context context) {
    for (Serializable job; (job = jobs.poll()) != null; ) {
      MiPushHelper.Callback callback = MiPushHelper.callback;
      if (callback == null) {
        // Without a registered callback the job is logged and discarded, not kept for a later
        // register call.
        Logger2.warn("no push callback registered, drop " + job);
      } else if (job instanceof MiPushCommandMessage) {
        callback.onCommandResult(context, (MiPushCommandMessage) job);
      } else if (((MiPushMessage) job).isNotified()) {
        callback.onNotificationMessageClicked(context, (MiPushMessage) job);
        // Sent after the callback returns and limited to this package, so
        // NotificationClickedActivity closes only once the app has handled the click.
        context.sendBroadcast(new Intent(NotificationClickedActivity.ACTION_FINISH).setPackage(context.getPackageName()));
      } else {
        callback.onReceivePassThroughMessage(context, (MiPushMessage) job);
      }
    }
  }
}
