/*
 * Builds packet ids and shortens long ids for logging.
 */
package com.xiaomi.push.service;

import android.text.TextUtils;

import app.metrics.StringUtils2;
import pushlib.core.common.utils.logger.Logger2;

public class PushIdUtils {
    private static long sequence = 0;
    private static String prefix = "";

    public static String nextId() {
        if (TextUtils.isEmpty(prefix)) {
            prefix = StringUtils2.randomString(4);
        }
        // A random 4-character prefix is made once, followed by a counter, so ids run prefix0,
        // prefix1, prefix2 and so on.
        return new StringBuilder().append(prefix).append(sequence++).toString();
    }

    public static String filterPacketId(String packetId) {
        // Ids of 32 or more characters drop their first 8, so a 32-character id becomes BlockId_
        // plus its last 24; shorter, empty or null ids pass through unchanged.
        if (!TextUtils.isEmpty(packetId) && packetId.length() >= 32) {
            try {
                return "BlockId_" + packetId.substring(8);
            } catch (Exception e) {
                Logger2.error("Exception occurred when filtering registration packet id for log. " + e);
                return "UnexpectedId";
            }
        } else {
            return packetId;
        }
    }

    public static String newRandomId() {
        return StringUtils2.randomString(32);
    }
}
