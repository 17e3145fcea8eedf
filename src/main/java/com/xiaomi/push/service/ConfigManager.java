/*
 * Holds one process-wide copy of the cloud config. It is loaded lazily from a private file,
 * refreshed by a ConfigFetchJob when an event reports a newer version, and passed to registered
 * listeners. The instance lock guards the listener list, while config and fetchTask are shared
 * with ConfigFetchJob, which writes the new config, saves it and resets fetchTask. The static
 * device UUID is cached separately.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.AddressUtils;
import app.metrics.AsyncTasks;
import app.metrics.BucketEvent;
import app.metrics.CloseHelper;
import app.metrics.CollectDataMessage;
import app.metrics.DeviceIdHelper;
import app.metrics.core.OutputWriter;
import app.metrics.StreamHelper;
import app.metrics.TaskExecutor;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 云端推送控制信息的管理器。
 */
public class ConfigManager {

    private static ConfigManager instance = new ConfigManager();
    private static String deviceUuid;
    List<ConfigListener> listeners = new ArrayList<ConfigListener>();
    CollectDataMessage config;
    AsyncTasks.Task fetchTask;

    public static ConfigManager getInstance() {
        return instance;
    }

    private ConfigManager() {

    }

    /**
     * Looks up the UUID in memory, then in shared preferences, then from AddressUtils; only a
     * non-null result is stored, so a null answer is retried on the next call.
     */
    public static synchronized String getDeviceUuid() {
        if (deviceUuid == null) {
            SharedPreferences sp = DeviceIdHelper.getContext().getSharedPreferences("XMPushServiceConfig", Context.MODE_PRIVATE);
            deviceUuid = sp.getString("DeviceUUID", null);
            if (deviceUuid == null) {
                deviceUuid = AddressUtils.getDeviceId(DeviceIdHelper.getContext(), false);
                if (deviceUuid != null) {
                    sp.edit().putString("DeviceUUID", deviceUuid).commit();
                }
            }
        }
        return deviceUuid;
    }

    private void scheduleFetch() {
        // At most one fetch is in flight at a time; ConfigFetchJob.postProcess resets this slot.
        if (fetchTask != null) {
            return;
        }
        fetchTask = new ConfigFetchJob(this);
        TaskExecutor.execute(fetchTask);
    }

    private void ensureLoaded() {
        if (config == null) {
            loadConfig();
        }
    }

    /**
     * Reads the same file that saveConfig writes. Any read or parse error is only logged, and a
     * missing result is replaced by an empty message, so config is non-null afterwards.
     */
    private void loadConfig() {
        BufferedInputStream in = null;
        try {
            try {
                Context ctx = DeviceIdHelper.getContext();
                FileInputStream fin = ctx.openFileInput("XMCloudCfg");
                in = new BufferedInputStream(fin);
                byte[] buf = StreamHelper.readAll(in);
                config = CollectDataMessage.readFrom(buf);
                in.close();
            } catch (Exception e) {
                Logger2.log("load config failure: " + e.getMessage());
            }
        } finally {
            CloseHelper.closeQuietly(in);
        }

        if (config == null) {
            config = new CollectDataMessage();
        }
    }

    /**
     * Writes the current config to the cached file in private mode (0); errors are only logged and
     * never reach the caller.
     */
    final void saveConfig() {
        try {
            if (config != null) {
                Context ctx = DeviceIdHelper.getContext();
                FileOutputStream fos = ctx.openFileOutput("XMCloudCfg", 0);
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                OutputWriter writer = OutputWriter.newInstance(bos);
                config.writeTo(writer);
                writer.flush();
                bos.close();
            }
        } catch (Exception e) {
            Logger2.log("save config failure: " + e.getMessage());
        }
    }

    synchronized void clearListeners() {
        listeners.clear();
    }

    /**
     * The config's type field serves as its version here, and dispatchEvent compares it with event
     * versions.
     */
    int getConfigVersion() {
        ensureLoaded();
        if (config != null) {
            return config.getType();
        }
        return 0;
    }

    public CollectDataMessage getConfig() {
        ensureLoaded();
        return config;
    }

    /**
     * 处理事件。如果事件是关于配置信息的，如果拥有这条事件的缓存云端推送信息版本较新，触发更新任务。
     */
    void dispatchEvent(BucketEvent event) {
        // Example: a cached version of 3 and an event carrying 4 start a fetch; an event carrying
        // 3, or no version, does not.
        if (event.hasVersion() && event.getVersion() > getConfigVersion()) {
            scheduleFetch();
        }
        // 拷贝一份再通知listeners, 防止ConcurrentModifyException
        ConfigManager.ConfigListener[] copied;
        // The snapshot is taken under the lock and the callbacks run outside it, so a listener may
        // add listeners without blocking or disturbing this loop.
        synchronized (this) {
            copied = listeners.toArray(new ConfigManager.ConfigListener[listeners.size()]);
        }
        for (ConfigManager.ConfigListener l : copied) {
            l.onConfigEvent(event);
        }
    }

    public synchronized void addListener(ConfigListener listener) {
        listeners.add(listener);
    }

    /**
     * Both callbacks default to no-ops, so subclasses override only what they need.
     */
    public static abstract class ConfigListener {

        /**
         * 在配置获取成功后，调用该方法通知listener。
         */
        public void onConfigLoaded(CollectDataMessage config) {

        }

        public void onConfigEvent(BucketEvent event) {
        }
    }
}
