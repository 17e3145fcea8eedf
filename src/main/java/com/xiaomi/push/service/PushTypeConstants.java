/*
 * Returns the "xmsf_target_package" string from the notification's extras, or null when there are
 * no extras or the key is absent.
 */
package com.xiaomi.push.service;

import android.app.Notification;

/**
 * Reads which app a posted push notification belongs to (NotificationManagerHelper stores it in
 * the extras when it notifies).
 */
public class PushTypeConstants {
    public static String getPushType(Notification notification) {
        return notification.extras == null ? null : notification.extras.getString("xmsf_target_package");
    }
}
