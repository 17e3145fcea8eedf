/*
 * Helpers for client reports: OooO0O0 hands out ids from PushIdUtils, OooO0o accepts any type that
 * is not empty, and OooO0o0 returns true to block a report from being sent.
 */
package com.xiaomi.push.service;

import app.metrics.ClientReport;

import android.text.TextUtils;

/**
 * Ids and the send check for tiny-data client reports.
 */
public class o00 {
    /**
     * Compared against payload.length(), so 10240 characters is the most a payload may hold when
     * large payloads are not allowed.
     */
    private static final int MAX_PAYLOAD = 10 * 1024;

    public static String OooO0O0() {
        return PushIdUtils.nextId();
    }

    /**
     * True when a report of this type may be stored: the type is set.
     */
    public static boolean OooO0o(String type) {
        return !TextUtils.isEmpty(type);
    }

    /**
     * True when the report must not be sent: it lacks an id, type, channel or payload, or its
     * payload is over 10 KiB and large payloads are not allowed.
     */
    public static boolean OooO0o0(ClientReport report, boolean allowLarge) {
        if (report == null || TextUtils.isEmpty(report.id) || TextUtils.isEmpty(report.getType())
                || TextUtils.isEmpty(report.channel) || TextUtils.isEmpty(report.payload)) {
            return true;
        }
        // Example: a 10241-character payload is blocked when allowLarge is false and passes when
        // it is true; 10240 characters passes either way.
        return !allowLarge && report.payload.length() > MAX_PAYLOAD;
    }
}
