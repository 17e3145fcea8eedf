/*
 * Fetches remote config in the background for ConfigManager. process downloads URL-safe Base64
 * text, parses it and, on success, stores and saves it in the manager; postProcess then clears the
 * manager's pending-task slot and tells listeners. The fetched flag carries the outcome from
 * process to postProcess.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.AsyncTasks;
import app.metrics.CollectDataMessage;
import app.metrics.DeviceIdHelper;
import app.metrics.RequestUtils;

import android.util.Base64;

class ConfigFetchJob extends AsyncTasks.Task {
    final ConfigManager manager;
    boolean fetched = false;

    ConfigFetchJob(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void process() {
        try {
            String s = RequestUtils.request(DeviceIdHelper.getContext(), "https://resolver.msg.example/psc/?t=a", null);
            byte[] buf = Base64.decode(s, Base64.URL_SAFE | Base64.NO_WRAP);
            CollectDataMessage config = CollectDataMessage.parseFrom(buf);
            if (config != null) {
                manager.config = config;
                // This is the only place the flag is set, so an exception or a null parse leaves
                // it false and listeners are not told.
                fetched = true;
                manager.saveConfig();
            }
        } catch (Exception e) {
            Logger2.log("fetch config failure: " + e.getMessage());
        }
    }

    /**
     * 如果获取成功，则通知config变更。
     */
    @Override
    public void postProcess() {
        // Clearing this lets ConfigManager.scheduleFetch start a new fetch later, whether or not
        // this one worked.
        manager.fetchTask = null;
        if (fetched) {
            ConfigManager.ConfigListener[] copied;
            synchronized (manager) {
                copied = manager.listeners.toArray(new ConfigManager.ConfigListener[manager.listeners.size()]);
            }
            for (ConfigManager.ConfigListener l : copied) {
                l.onConfigLoaded(manager.config);
            }
        }
    }

}
