/*
 * Passes the dot duration from each loaded config message straight to StatsManager.setDotDuration,
 * so that setting always follows the latest config.
 */
package app.metrics;

import com.xiaomi.push.service.ConfigManager;

/**
 * Turns channel stats on for the time the cloud config asks.
 */
class StatsConfigListener extends ConfigManager.ConfigListener {
    private final StatsManager manager;

    StatsConfigListener(StatsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConfigLoaded(CollectDataMessage config) {
        manager.setDotDuration(config.getDotDuration());
    }
}
