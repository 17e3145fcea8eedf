package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;

/**
 * Fallback that closes the clicked activity if the normal finish broadcast never arrives.
 */
class o00oO0o implements Runnable {
    final NotificationClickedActivity OooO0Oo;

    o00oO0o(NotificationClickedActivity clickedActivity) {
        this.OooO0Oo = clickedActivity;
    }

    @Override
    public void run() {
        Logger2.debug("clicked activity finish by timeout.");
        this.OooO0Oo.finish();
    }
}
