/*
 * Answers device questions from system services and properties, reading them fresh on every call
 * with nothing cached. A missing service gives false, and any failure in the MIUI property lookup
 * also gives false.
 */
package app.metrics;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * Facts about the device: whether it runs MIUI, whether the app may post notifications or run in
 * the background, and whether the push client has started.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** True when the MIUI version property is set. */
    public static boolean isMiuiDevice() {
        // SystemProperties is hidden API, so it is reached by reflection. A missing class or
        // method, or a failed invoke, is caught below.
        try {
            Object version = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            // An empty or null property value counts as not MIUI.
            return !TextUtils.isEmpty((String) version);
        } catch (Exception e) {
            return false;
        }
    }

    /** True on devices with at most two processor cores. */
    public static boolean isSlowDevice() {
        return Runtime.getRuntime().availableProcessors() <= 2;
    }

    /** True when the user restricted the app's background work (from API 28). */
    public static boolean isRestricted(Context context) {
        // isBackgroundRestricted only exists from API 28, so older releases always report no
        // restriction.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isBackgroundRestricted();
    }

    /** True once the push client has started (it sets DeviceIdHelper's context). */
    public static boolean isEnabled() {
        return DeviceIdHelper.getContext() != null;
    }

    public static boolean isNotificationEnabled(Context context) {
        // A null manager counts as notifications being disabled.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled();
    }
}
