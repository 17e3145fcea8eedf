package app.metrics;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * Facts about the device: whether it runs MIUI and whether the app may post notifications.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** True when the MIUI version property is set. */
    public static boolean isMiuiDevice() {
        try {
            Object version = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            return !TextUtils.isEmpty((String) version);
        } catch (Exception e) {
            return false;
        }
    }

    /** True on devices with at most two processor cores. */
    public static boolean isSlowDevice() {
        return Runtime.getRuntime().availableProcessors() <= 2;
    }

    public static boolean isNotificationEnabled(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled();
    }
}
