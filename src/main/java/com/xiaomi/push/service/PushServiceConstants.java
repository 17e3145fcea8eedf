/*
 * Holds the intent extra names; XMPushService.clearNotifications reads the package, notify id,
 * clear type and clear value through them.
 */
package com.xiaomi.push.service;

/**
 * Intent extra keys shared by the push client and the push service.
 */
public class PushServiceConstants {
  public static final String EXTRA_PACKAGE_NAME = "ext_pkg_name";
  public static final String EXTRA_NOTIFY_ID = "ext_notify_id";
  public static final String EXTRA_NOTIFY_TYPE = "ext_notify_type";
  public static final String EXTRA_CLEAR_TYPE = "ext_clear_notify_type";
  public static final String EXTRA_CLEAR_VALUE = "ext_clear_notify_value";
  public static final String EXTRA_NOTIFICATION_TYPE = "ext_notification_type";
}
