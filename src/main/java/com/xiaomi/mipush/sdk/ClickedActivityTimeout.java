/*
 * Runnable that finishes its NotificationClickedActivity whenever it runs. The caller that posts
 * it sets the delay, and nothing here checks whether the activity has already closed.
 */
package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;

/**
 * Fallback that closes the clicked activity if the normal finish broadcast never arrives.
 */
class ClickedActivityTimeout implements Runnable {
    final NotificationClickedActivity activity;

    ClickedActivityTimeout(NotificationClickedActivity clickedActivity) {
        this.activity = clickedActivity;
    }

    @Override
    public void run() {
        Logger2.debug("clicked activity finish by timeout.");
        this.activity.finish();
    }
}
