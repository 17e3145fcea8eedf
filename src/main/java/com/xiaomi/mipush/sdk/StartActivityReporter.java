/*
 * Each public entry point fixes a result code from 0 to 7. report turns it into at most one
 * Resolution of type SDK_START_ACTIVITY, sent through MiPushManager.sendMessage. The report
 * carries the clicked message's meta info id, the container's app id and package name, and the
 * code as the "result" extra.
 */
package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.DeviceUtils;
import app.metrics.PushActionContainer;
import app.metrics.PushActionType;
import app.metrics.ReportType;
import app.metrics.Resolution;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Process-wide singleton that sends click-to-start-activity result reports; each public entry
 * point differs only in the result code it passes.
 */
public class StartActivityReporter {
    private final Context context;
    private volatile static StartActivityReporter instance;

    private StartActivityReporter(Context context) {
        // Keeps the application context so the singleton does not hold on to an Activity or
        // Service.
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked lazy init; the field is volatile so other threads never see a half-built
     * instance. Only the first caller's context is used.
     */
    private static StartActivityReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (StartActivityReporter.class) {
                if (instance == null) {
                    instance = new StartActivityReporter(context);
                }
            }
        }
        return instance;
    }

    public static void OooO0O0(Context context, PushActionContainer container) {
        // This entry point always reports success, so code 0 is sent whenever the other conditions
        // hold.
        getInstance(context).report(container, 0, true);
    }

    public static void OooO0OO(Context context, PushActionContainer container, boolean success) {
        // Code 1; the caller's success flag decides whether anything is sent.
        getInstance(context).report(container, 1, success);
    }

    // Reports the outcome of starting an activity from a clicked notification.
    private void report(PushActionContainer container, int resultCode, boolean success) {
        if (DeviceUtils.isRestricted(this.context)) {
            // A restricted device skips reporting before any other check, with no log.
            return;
        }
        // Only successful SendMessage actions with meta info are reported; a false success is
        // dropped without any log.
        if (DeviceUtils.isEnabled() && container != null && container.action == PushActionType.SendMessage && container.getMetaInfo() != null && success) {
            Logger2.info("click to start activity result:" + String.valueOf(resultCode));
            // The meta info id becomes the report's id, tying the report to the message that was
            // clicked.
            Resolution resolution = new Resolution(container.getMetaInfo().getId(), false);
            resolution.setType(ReportType.SDK_START_ACTIVITY.value);
            resolution.setAppId(container.getAppId());
            resolution.setPackageName(container.packageName);
            resolution.extra = new HashMap();
            // Example: OooO0oo with an empty reg id sends result "6".
            resolution.extra.put("result", String.valueOf(resultCode));
            MiPushManager.getInstance(this.context).sendMessage(resolution, PushActionType.Notification, false, false, null, true, container.packageName, container.appId, true, false);
        }
    }

    public static void OooO0o(Context context, PushActionContainer container, boolean success) {
        // Code 3, under the same conditions as the other entry points.
        getInstance(context).report(container, 3, success);
    }

    public static void OooO0o0(Context context, PushActionContainer container, boolean success) {
        // Code 2, under the same conditions as the other entry points.
        getInstance(context).report(container, 2, success);
    }

    public static void OooO0oO(Context context, PushActionContainer container, boolean success) {
        // Code 4, under the same conditions as the other entry points.
        getInstance(context).report(container, 4, success);
    }

    public static void OooO0oo(Context context, PushActionContainer container, boolean success) {
        // The code depends on the stored registration state at call time, not on the container.
        PushConfigManager manager = PushConfigManager.getInstance(context);
        // Either string empty gives code 6; otherwise isInvalid() picks 7 over the default 5.
        if (TextUtils.isEmpty(manager.getRegId()) || TextUtils.isEmpty(manager.getRegSecret())) {
            getInstance(context).report(container, 6, success);
        } else if (manager.isInvalid()) {
            getInstance(context).report(container, 7, success);
        } else {
            getInstance(context).report(container, 5, success);
        }
    }
}
