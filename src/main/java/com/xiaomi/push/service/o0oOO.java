package com.xiaomi.push.service;

import android.content.Context;
import android.os.SystemClock;

/**
 * The push connection's heartbeat record: when the last ping went out.
 */
public class o0oOO {
    private static o0oOO instance;
    private volatile long lastPingTime = 0L;

    private o0oOO() {
    }

    public static synchronized o0oOO OooO0OO(Context context) {
        if (instance == null) {
            instance = new o0oOO();
        }
        return instance;
    }

    /** A ping was sent now. */
    public void OooOOo0() {
        lastPingTime = SystemClock.elapsedRealtime();
    }

    long getLastPingTime() {
        return lastPingTime;
    }
}
