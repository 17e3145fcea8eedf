/*
 * Keeps three lists of package names (unregistered, push-disabled, and a disabled cache) in memory
 * and mirrors each one to a comma-joined string in the "mipush_app_info" shared preferences. The
 * constructor runs once through getInstance and splits each stored string on commas, skipping
 * empty pieces, so a missing key yields an empty list. Each add or remove method locks its own
 * list and changes it only when membership actually changes. It then rewrites that list's whole
 * joined string with a blocking commit. Queries lock the same list, so access to one list is
 * serialized while the three lists stay independent of each other.
 */
package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.metrics.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PushPkgNameStore {
    private static PushPkgNameStore instance;
    private List<String> unregisteredPkgNames = new ArrayList<>();
    private final List<String> disablePushPkgNames = new ArrayList<>();
    private final List<String> disablePushPkgNamesCache = new ArrayList<>();
    private Context context;

    private PushPkgNameStore(Context context) {
        // The application context is kept so the singleton does not hold a shorter-lived context;
        // the passed context is used only if getApplicationContext returns null.
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }

        SharedPreferences prefs = this.context.getSharedPreferences("mipush_app_info", Context.MODE_PRIVATE);

        // Splitting an empty string yields one empty piece, which the isEmpty check drops, so a
        // missing key gives an empty list; "a,,b" likewise loads as just a and b.
        for (String value : prefs.getString("unregistered_pkg_names", "").split(",")) {
            if (!TextUtils.isEmpty(value)) {
                this.unregisteredPkgNames.add(value);
            }
        }

        for (String value : prefs.getString("disable_push_pkg_names", "").split(",")) {
            if (!TextUtils.isEmpty(value)) {
                this.disablePushPkgNames.add(value);
            }
        }

        for (String value : prefs.getString("disable_push_pkg_names_cache", "").split(",")) {
            if (!TextUtils.isEmpty(value)) {
                this.disablePushPkgNamesCache.add(value);
            }
        }
    }

    /**
     * The context argument matters only on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static PushPkgNameStore getInstance(Context context) {
        if (instance == null) {
            instance = new PushPkgNameStore(context);
        }
        return instance;
    }

    /**
     * Removing an absent name is a no-op and writes nothing to preferences.
     */
    public void removeDisablePushPkgName(String pkgName) {
        synchronized (this.disablePushPkgNames) {
            if (this.disablePushPkgNames.contains(pkgName)) {
                this.disablePushPkgNames.remove(pkgName);
                String newValue = StringUtils2.join(this.disablePushPkgNames, ",");
                SharedPreferences prefs = this.context.getSharedPreferences("mipush_app_info", Context.MODE_PRIVATE);
                // The whole list is rejoined and stored; commit writes synchronously and its
                // result is ignored.
                prefs.edit().putString("disable_push_pkg_names", newValue).commit();
            }
        }
    }

    public void addUnregisteredPkgName(String pkgName) {
        synchronized (this.unregisteredPkgNames) {
            // Duplicates are skipped, so each name appears at most once in the list and in the
            // stored string.
            if (!this.unregisteredPkgNames.contains(pkgName)) {
                this.unregisteredPkgNames.add(pkgName);
                String newValue = StringUtils2.join(this.unregisteredPkgNames, ",");
                SharedPreferences prefs = this.context.getSharedPreferences("mipush_app_info", Context.MODE_PRIVATE);
                prefs.edit().putString("unregistered_pkg_names", newValue).commit();
            }
        }
    }

    public boolean isUnregisteredPkgName(String pkgName) {
        synchronized (this.unregisteredPkgNames) {
            return this.unregisteredPkgNames.contains(pkgName);
        }
    }

    public void addDisablePushPkgName(String pkgName) {
        synchronized (this.disablePushPkgNames) {
            if (!this.disablePushPkgNames.contains(pkgName)) {
                this.disablePushPkgNames.add(pkgName);
                String newValue = StringUtils2.join(this.disablePushPkgNames, ",");
                SharedPreferences prefs = this.context.getSharedPreferences("mipush_app_info", Context.MODE_PRIVATE);
                prefs.edit().putString("disable_push_pkg_names", newValue).commit();
            }
        }
    }

    /**
     * The cache list is persisted under its own key and is independent of the disable list kept by
     * addDisablePushPkgName.
     */
    public void addDisablePushPkgNameCache(String pkgName) {
        synchronized (this.disablePushPkgNamesCache) {
            if (!this.disablePushPkgNamesCache.contains(pkgName)) {
                this.disablePushPkgNamesCache.add(pkgName);
                String newValue = StringUtils2.join(this.disablePushPkgNamesCache, ",");
                SharedPreferences prefs = this.context.getSharedPreferences("mipush_app_info", Context.MODE_PRIVATE);
                prefs.edit().putString("disable_push_pkg_names_cache", newValue).commit();
            }
        }
    }

    public boolean isDisablePushPkgName(String pkgName) {
        synchronized (this.disablePushPkgNames) {
            return this.disablePushPkgNames.contains(pkgName);
        }
    }

    public boolean isDisablePushPkgNameCache(String pkgName) {
        synchronized (this.disablePushPkgNamesCache) {
            return this.disablePushPkgNamesCache.contains(pkgName);
        }
    }

    /**
     * Once the last name is removed, an empty list is stored as the joined string, which the
     * constructor reads back as no entries.
     */
    public void removeUnregisteredPkgName(String pkgName) {
        synchronized (this.unregisteredPkgNames) {
            if (this.unregisteredPkgNames.contains(pkgName)) {
                this.unregisteredPkgNames.remove(pkgName);
                String newValue = StringUtils2.join(this.unregisteredPkgNames, ",");
                SharedPreferences prefs = this.context.getSharedPreferences("mipush_app_info", Context.MODE_PRIVATE);
                prefs.edit().putString("unregistered_pkg_names", newValue).commit();
            }
        }
    }

    public void removeDisablePushPkgNameCache(String pkgName) {
        synchronized (this.disablePushPkgNamesCache) {
            if (this.disablePushPkgNamesCache.contains(pkgName)) {
                this.disablePushPkgNamesCache.remove(pkgName);
                String newValue = StringUtils2.join(this.disablePushPkgNamesCache, ",");
                SharedPreferences prefs = this.context.getSharedPreferences("mipush_app_info", Context.MODE_PRIVATE);
                prefs.edit().putString("disable_push_pkg_names_cache", newValue).commit();
            }
        }
    }
}
