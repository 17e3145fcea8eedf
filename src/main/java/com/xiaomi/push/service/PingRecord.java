/*
 * Keeps one lazily created, lock-guarded instance that holds the elapsedRealtime of the last
 * recordPing. That clock counts time since boot, not wall time, and the value stays 0 until the
 * first ping.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.os.SystemClock;

/**
 * The push connection's heartbeat record: when the last ping went out.
 */
public class PingRecord {
    private static PingRecord instance;
    private volatile long lastPingTime = 0L;

    private PingRecord() {
    }

    public static synchronized PingRecord getInstance(Context context) {
        if (instance == null) {
            instance = new PingRecord();
        }
        return instance;
    }

    /** A ping was sent now. */
    public void recordPing() {
        lastPingTime = SystemClock.elapsedRealtime();
    }

    long getLastPingTime() {
        return lastPingTime;
    }
}
