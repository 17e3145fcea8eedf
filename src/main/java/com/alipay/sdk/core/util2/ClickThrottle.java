package com.alipay.sdk.core.util2;

import android.os.SystemClock;

/**
 * Throttling: returns true when called again within 3 seconds of the last accepted call.
 */
public class ClickThrottle {
    public static long lastTime = -1;

    public synchronized static boolean isThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastTime >= 3000) {
            lastTime = now;
            return false;
        }
        return true;
    }
}
