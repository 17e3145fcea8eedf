/*
 * Stores optional config values by integer id in two SharedPreferences files. The normal file is
 * replaced wholesale by updateAllConfig, together with per-type version numbers, while entries in
 * the custom file override it key by key. The typed getters read custom first, then normal, then
 * the caller's default, and return the default on any exception. Listeners are kept in a set,
 * deduplicated by config id, and notifyListeners runs them from a snapshot.
 */
package com.xiaomi.push.service;

import app.metrics.Base64Codec;
import app.metrics.CollectionUtils;
import app.metrics.ConfigType;
import app.metrics.ReportConfigKey;

import pushlib.core.common.utils.logger.Logger2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import java.util.HashSet;
import java.util.List;

public class OptionalConfigManager {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile OptionalConfigManager instance;
    private HashSet<OcListener> listeners = new HashSet<>();
    protected SharedPreferences normalPrefs;
    protected SharedPreferences customPrefs;

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static OptionalConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OptionalConfigManager.class) {
                if (instance == null) {
                    instance = new OptionalConfigManager(context);
                }
            }
        }
        return instance;
    }

    private OptionalConfigManager(Context context) {
        normalPrefs = context.getSharedPreferences("mipush_oc_normal", Context.MODE_PRIVATE);
        customPrefs = context.getSharedPreferences("mipush_oc_custom", Context.MODE_PRIVATE);
    }

    /**
     * Example: id 12 gives the key "oc_12", which is used in both files.
     */
    private String buildKey(int id) {
        return "oc_" + id;
    }

    private String buildVersionKey(ConfigType configType) {
        return "oc_version_" + configType.getValue();
    }

    /**
     * Example for id 5 with default 7: a custom oc_5 of 3 returns 3; otherwise a normal oc_5 of 2
     * returns 2; otherwise 7. A value of another type stored under the key throws, and the catch
     * returns the default.
     */
    public int getInt(int configId, int defValue) {
        try {
            String key = buildKey(configId);
            if (customPrefs.contains(key)) {
                return customPrefs.getInt(key, 0);
            }
            return normalPrefs.contains(key) ? normalPrefs.getInt(key, 0) : defValue;
        } catch (Exception e) {
            Logger2.log(configId + " oc int error " + e);
            return defValue;
        }
    }

    public int getVersion(ConfigType configType, int defValue) {
        try {
            String key = buildVersionKey(configType);
            // Versions live only in the normal file, so custom updates never change them.
            return normalPrefs.getInt(key, defValue);
        } catch (Exception e) {
            Logger2.log(configType + " version error " + e);
            return defValue;
        }
    }

    public long getLong(int configId, long defValue) {
        try {
            String key = buildKey(configId);
            if (customPrefs.contains(key)) {
                return customPrefs.getLong(key, 0);
            }
            return normalPrefs.contains(key) ? normalPrefs.getLong(key, 0) : defValue;
        } catch (Exception e) {
            Logger2.log(configId + " oc long error " + e);
            return defValue;
        }
    }

    public String getString(int configId, String defValue) {
        try {
            String key = buildKey(configId);
            if (customPrefs.contains(key)) {
                // A string stored under the installed-apps list key comes back in the Base64 form
                // that putValue wrote.
                return customPrefs.getString(key, null);
            }
            return normalPrefs.contains(key) ? normalPrefs.getString(key, null) : defValue;
        } catch (Exception e) {
            Logger2.log(configId + " oc string error " + e);
            return defValue;
        }
    }

    public boolean getBoolean(int configId, boolean defValue) {
        try {
            String key = buildKey(configId);
            if (customPrefs.contains(key)) {
                return customPrefs.getBoolean(key, false);
            }
            return normalPrefs.contains(key) ? normalPrefs.getBoolean(key, false) : defValue;
        } catch (Exception e) {
            Logger2.log(configId + " oc boolean error " + e);
            return defValue;
        }
    }

    public synchronized void clearListeners() {
        listeners.clear();
    }

    /**
     * OcListener equality uses only configId, so a second listener for an id already present is
     * ignored and the first one stays.
     */
    public synchronized void addListener(OcListener ocListener) {
        if (!listeners.contains(ocListener)) {
            listeners.add(ocListener);
        }
    }

    /**
     * Merges into the custom file without clearing it. A null id is skipped, a null value deletes
     * the override so the normal value shows again, and other values are written through putValue.
     */
    public void updateCustomConfig(List<Pair<Integer, Object>> configs) {
        if (CollectionUtils.isEmpty(configs)) {
            return;
        }
        SharedPreferences.Editor customEditor = customPrefs.edit();
        for (Pair<Integer, Object> config : configs) {
            if (config.first == null) {
                continue;
            }
            final String key = buildKey((Integer) config.first);
            if (config.second == null) {
                customEditor.remove(key);
            } else {
                putValue(customEditor, config, key);
            }
        }
        customEditor.apply();
    }

    /**
     * 更新所有的数据
     *
     * @param versions 每个的版本
     * @param configs  所有的键值对
     */
    public void updateAllConfig(List<Pair<ConfigType, Integer>> versions, List<Pair<Integer, Object>> configs) {
        // If either list is empty, the old versions and the old values both stay in place.
        if (CollectionUtils.isEmpty(versions) || CollectionUtils.isEmpty(configs)) {
            Logger2.log("not update oc, because versions or configs are empty");
            return;
        }
        SharedPreferences.Editor normalEditor = normalPrefs.edit();
        // Clearing first means any key missing from this update disappears, including keys whose
        // values putValue skips. The clear and all the puts land together in one apply.
        normalEditor.clear();
        for (Pair<ConfigType, Integer> version : versions) {
            if (version.first != null && version.second != null) {
                final String key = buildVersionKey(version.first);
                normalEditor.putInt(key, version.second);
            }
        }
        for (Pair<Integer, Object> config : configs) {
            if (config.first != null && config.second != null) {
                final String key = buildKey(config.first);
                putValue(normalEditor, config, key);
            }
        }
        normalEditor.apply();
    }

    /**
     * Only Integer, Long, String and Boolean values are written; any other type is dropped without
     * notice, which leaves the key unset in this edit.
     */
    private void putValue(SharedPreferences.Editor editor, Pair<Integer, Object> pair, String key) {
        final Object value = pair.second;
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            final String strValue = (String) value;
            // The installed-apps list string is stored Base64-encoded, and every other string is
            // stored as given.
            if (key.equals(buildKey(ReportConfigKey.AppIsInstalledList.getValue()))) {
                editor.putString(key, Base64Codec.encodeString(strValue));
            } else {
                editor.putString(key, strValue);
            }
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
    }

    void notifyListeners() {
        Logger2.logInfo("OC_Callback : receive new oc data");
        // The copy is made under the lock, so a callback may call addListener or clearListeners
        // without changing the set being iterated.
        HashSet<OcListener> listenerTmpSet = new HashSet<>();
        synchronized (this) {
            listenerTmpSet.addAll(listeners);
        }
        for (OcListener listener : listenerTmpSet) {
            if (listener != null) {
                listener.run();
            }
        }
        listenerTmpSet.clear();
    }

    /**
     * A Runnable whose run always delegates to onChanged. Set membership depends only on the
     * config id; the name is not used in equals or hashCode.
     */
    public static abstract class OcListener implements Runnable {
        private int configId;
        private String configName;

        public OcListener(int configId, String configName) {
            this.configId = configId;
            this.configName = configName;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof OcListener && this.configId == ((OcListener) obj).configId;
        }

        @Override
        public int hashCode() {
            return this.configId;
        }

        @Override
        public final void run() {
            onChanged();
        }

        protected abstract void onChanged();
    }
}
