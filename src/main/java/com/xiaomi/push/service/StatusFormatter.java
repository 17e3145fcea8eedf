/*
 * Builds the log text "reason N" from a code; 16 gives "reason 16".
 */
package com.xiaomi.push.service;

/**
 * The reason code of a client status change, for the log.
 */
class StatusFormatter {
    static String format(int reason) {
        return "reason " + reason;
    }
}
