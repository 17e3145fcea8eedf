/*
 * Broadcast receiver tied to one NotificationClickedActivity. Any intent it receives closes that
 * activity, whatever the intent contains.
 */
package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Finishes the clicked activity when the expected broadcast arrives; the timeout task may also
 * finish it.
 */
class ClickedActivityFinisher extends BroadcastReceiver {
    final NotificationClickedActivity activity;

    ClickedActivityFinisher(NotificationClickedActivity clickedActivity) {
        super();
        this.activity = clickedActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.verbose("clicked activity finish by normal.");
        // The intent is never inspected, so the receiver's registration alone decides which
        // broadcasts end the activity.
        this.activity.finish();
    }
}
