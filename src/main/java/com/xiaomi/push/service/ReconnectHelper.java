/*
 * Each method only increments the StatsReporter counter of its constant; neither one counts
 * failures itself.
 */
package com.xiaomi.push.service;

import app.metrics.StatsReporter;

/**
 * Marks repeated reconnect failures in the channel stats.
 */
class ReconnectHelper {
    static final int SECOND_FAILURE = 60002;
    static final int THIRD_FAILURE = 60003;

    static void onSecondFailure() {
        StatsReporter.recordCounter(SECOND_FAILURE);
    }

    static void onThirdFailure() {
        StatsReporter.recordCounter(THIRD_FAILURE);
    }
}
