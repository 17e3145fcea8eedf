/*
 * A lazily created singleton that reads the global device-provisioned setting and checks the run
 * environment name for any of three fixed substrings.
 */
package com.xiaomi.push.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import app.metrics.RunEnvironment;

public class DeviceProvisioning {

    /**
     * Here 0 means both unread and not provisioned, so a nonzero value is cached while 0 is read
     * again on every call; a failed read leaves 0.
     */
    private int provisioned = 0;

    private Context context;

    private DeviceProvisioning(Context context) {
        this.context = context.getApplicationContext();
    }

    private static DeviceProvisioning instance;

    /**
     * The first caller's application context is kept for good, and contexts passed later are
     * ignored.
     */
    public static DeviceProvisioning getInstance(Context context) {
        if (instance == null)
            instance = new DeviceProvisioning(context);
        return instance;
    }

    @SuppressLint("NewApi")
    public int getProvisioned() {
        if (provisioned != 0)
            return provisioned;

        try {
            provisioned = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0);
        } catch (Exception ignore) {
        }
        return provisioned;
    }

    @SuppressLint("NewApi")
    public Uri getProvisionedUri() {
        return Settings.Global.getUriFor(Settings.Global.DEVICE_PROVISIONED);
    }

    public boolean isMiui() {
        return RunEnvironment.ENVIRONMENT_NAME.contains("xmsf") ||
                RunEnvironment.ENVIRONMENT_NAME.contains("xiaomi") ||
                RunEnvironment.ENVIRONMENT_NAME.contains("miui");
    }
}
