/*
 * Registers a receiver for the finish action and a three-second timeout, then schedules a
 * PushMessageTask with its launch intent. Whichever of ClickedActivityFinisher or the timeout
 * comes first ends the activity, and onDestroy undoes both registrations.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.JobScheduler;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Opened by a tap on a notification that the push service showed: it hands the message on as a
 * clicked message and, without a window of its own, stays until the app has taken it (the finish
 * broadcast) or for at most three seconds.
 */
public class NotificationClickedActivity extends Activity {
  static final String ACTION_FINISH = "com.xiaomi.mipush.sdk.FINISH_CLICKED_ACTIVITY";

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable timeout = new ClickedActivityTimeout(this);
  private final ClickedActivityFinisher finisher = new ClickedActivityFinisher(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IntentFilter filter = new IntentFilter(ACTION_FINISH);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // From Android 13 on, this flag keeps other apps from sending the finish action, while
      // MessageHandleService's broadcast, limited to this package, still arrives.
      registerReceiver(finisher, filter, RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(finisher, filter);
    }
    handler.postDelayed(timeout, 3000);
    // The receiver and timeout are set up before the task is scheduled, so a quick finish
    // broadcast is not missed.
    JobScheduler.getInstance(this).execute(new PushMessageTask(getApplicationContext(), getIntent()));
  }

  @Override
  protected void onDestroy() {
    // Removing the timeout stops it from running after the activity is gone.
    handler.removeCallbacks(timeout);
    unregisterReceiver(finisher);
    super.onDestroy();
  }
}
