/*
 * Chooses when the push service reconnects, with delays that grow with the count of consecutive
 * failures. tryReconnect2 either runs a ConnectJob at once or, when the service is not in state 1,
 * enqueues one after nextDelay and bumps failCount. onConnected records the time in lastFailTime
 * and resets failCount. That timestamp steers the short backoff that nextDelay uses for the first
 * failures.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.StatsManager;

class ReconnectionManager {
    private static int maxDelayMs = 300000;
    private long lastFailTime;
    private int backoffMs;
    private int failCount = 0;
    private int quickRetryCount = 0;
    private XMPushService service;

    public ReconnectionManager(XMPushService pushService) {
        this.service = pushService;
        this.backoffMs = 500;
        this.lastFailTime = 0;
    }

    /**
     * More than 8 failures gives 300000 ms. From 5 to 8 it is 60 to 180 s at random, and from 2 to
     * 4 it is 10 to 30 s. At 0 or 1 failures, with no recorded time the delay is 0. Within 310 s
     * of the recorded time the backoff is 500, 750, then 1125 ms, and from the fourth such call
     * onward it is 300000, because backoffMs is no longer advanced. After 310 s, backoffMs resets
     * to 1000 and the delay is 0.
     */
    private int nextDelay() {
        double base;
        int failures = this.failCount;
        if (failures > 8) {
            return 300000;
        }
        double random = (Math.random() * 2.0d) + 1.0d;
        if (failures > 4) {
            base = 60000.0d;
        } else if (failures <= 1) {
            if (this.lastFailTime == 0) {
                return 0;
            }
            if (System.currentTimeMillis() - this.lastFailTime < 310000) {
                int delay = this.backoffMs;
                if (delay >= maxDelayMs) {
                    return delay;
                }
                if (++this.quickRetryCount >= 4) {
                    delay = maxDelayMs;
                } else {
                    this.backoffMs = (int) (delay * 1.5d);
                }
                return delay;
            } else {
                this.backoffMs = 1000;
                this.quickRetryCount = 0;
                return 0;
            }
        } else {
            base = 10000.0d;
        }
        return (int) (random * base);
    }

    public void onConnected() {
        this.lastFailTime = System.currentTimeMillis();
        this.service.setState(1);
        this.failCount = 0;
    }

    public void tryReconnect2(boolean immediate) {
        // Nothing is scheduled when the service reports it cannot reconnect.
        if (this.service.canReconnect()) {
            if (immediate) {
                if (!this.service.isInState(1)) {
                    // An immediate attempt counts as a failure only when the service was not
                    // already in state 1.
                    this.failCount++;
                }
                this.service.setState(1);
                Logger2.info("ReconnectionManager", "-->tryReconnect(): exec ConnectJob");
                XMPushService pushService = this.service;
                pushService.executeJob(pushService.new ConnectJob());
            } else if (!this.service.isInState(1)) {
                // The delay is computed before failCount grows, so the first scheduled retry uses
                // the old count.
                int nextDelay = nextDelay();
                this.failCount++;
                Logger2.debug("schedule reconnect in " + nextDelay + "ms");
                XMPushService pushService = this.service;
                pushService.enqueueJob(pushService.new ConnectJob(), (long) nextDelay);
                // Hooks fire exactly on the second and third consecutive scheduled failures; the
                // second also requires stats to be enabled.
                if (this.failCount == 2 && StatsManager.getInstance().isEnabled()) {
                    ReconnectHelper.onSecondFailure();
                }
                if (this.failCount == 3) {
                    ReconnectHelper.onThirdFailure();
                }
            }
        } else {
            Logger2.notice("should not reconnect as no client or network.");
        }
    }
}
