/*
 * Queues each intent as a PushMessageTask and returns at once. PushMessageUtils.deliverCommand
 * also calls onReceive directly for in-process command results.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.JobScheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the push service's messages for this app and hands them to PushMessageHandler off the
 * main thread.
 */
public class PushServiceReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // The application context is passed on, not the one onReceive was given.
    JobScheduler.getInstance(context).execute(new PushMessageTask(context.getApplicationContext(), intent));
  }
}
