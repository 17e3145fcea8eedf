/*
 * Routes notification operations for one target package along one of two paths. On a MIUI device,
 * when the framework reports support and the remote switch is on, it calls hidden system-service
 * methods by reflection; otherwise it uses the platform NotificationManager. One helper per
 * package is cached by the hash of the package name. The application context, the support flag and
 * the reflected service object are static, shared by all helpers, and set once by the first init
 * call. Channel ids are namespaced with the package name, using a pipe-separated pattern on the
 * framework path and an underscore pattern otherwise, and each operation checks availability when
 * it is called.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.AddressUtils;
import app.metrics.DeviceUtils;
import app.metrics.ReflectUtils;
import app.metrics.ReportConfigKey;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public class NotificationManagerHelper {
  /**
   * System notification service object fetched by reflection in init; it is assigned only when
   * framework support is reported and stays null otherwise.
   */
  private static Object notificationService;
  private String packageName;
  private static Context appContext;

  /**
   * Result of the framework probe in init; stays false when the reflective call returns null or
   * false.
   */
  private static boolean mFwkNotificationSupported;

  /**
   * Helpers are keyed by packageName.hashCode() alone, so two names with the same hash share one
   * helper; as a WeakHashMap, an entry may be cleared once its Integer key is unreachable, and
   * getInstance then builds a new helper.
   */
  private static WeakHashMap<Integer, NotificationManagerHelper> instances = new WeakHashMap();
  /**
   * Built lazily by getDefaultChannelId and then reused, so it keeps the pattern chosen at that
   * first call even if availability changes later.
   */
  private String defaultChannelId;

  /**
   * The framework path needs all three: a MIUI device, the NotificationBelongToAppSwitch config
   * (default true), and support detected in init. The config is read on every call, so the answer
   * can change between calls, and appContext must already be set by init.
   */
  private static boolean isAvailable() {
    if (!DeviceUtils.isMiuiDevice()) {
      return false;
    }
    boolean enabled = OptionalConfigManager.getInstance(appContext).getBoolean(ReportConfigKey.NotificationBelongToAppSwitch.getValue(), true);
    if (!enabled) {
      return false;
    }
    return mFwkNotificationSupported;
  }

  private static NotificationManager getNotificationManager() {
    // Reads appContext, so init must have run first.
    return (NotificationManager)appContext.getSystemService("notification");
  }

  private NotificationManagerHelper(String packageName) {
    this.packageName = packageName;
  }

  static void logInfo(String info) {
    Logger2.logInfo("NMHelper:" + info);
  }

  /**
   * Calls init first so the shared static state exists, then returns the cached helper for this
   * package or creates and caches a new one; a null packageName throws on hashCode.
   */
  public static NotificationManagerHelper getInstance(Context context, String packageName) {
    init(context);
    NotificationManagerHelper helper = null;
    int key = packageName.hashCode();
    helper = (NotificationManagerHelper)instances.get(Integer.valueOf(key));
    if (helper == null) {
      helper = new NotificationManagerHelper(packageName);
      instances.put(Integer.valueOf(key), helper);
    }
    return helper;
  }

  /**
   * The body runs only while appContext is null, so only the first call's context is used and the
   * probe and service lookup happen once per process.
   */
  private static void init(Context context) {
    if (appContext == null) {
      appContext = context.getApplicationContext();

      NotificationManager manager = getNotificationManager();

      Boolean fwkEnable = (Boolean)ReflectUtils.invokeMethod(manager, "isSystemConditionProviderEnabled", new Object[] { "xmsf_fake_condition_provider_path" });

      logInfo("fwk is support.init:" + fwkEnable);
      // A null result counts as unsupported, the same as false.
      mFwkNotificationSupported = fwkEnable != null && fwkEnable.booleanValue();

      // The service object is fetched only when supported, so on the other path it remains null.
      if (mFwkNotificationSupported) {
        notificationService = ReflectUtils.invokeMethod(manager, "getService", new Object[0]);
      }
    }
  }

  public static boolean isSupported(Context context) {
    init(context);

    return isAvailable();
  }

  /**
   * For package com.a and id default this yields mipush|com.a|default on the framework path and
   * mipush_com.a_default otherwise.
   */
  private String getChannelId(String channelId) {
    String channel = "mipush_%s_%s";

    if (isAvailable()) {
      channel = "mipush|%s|%s";
    }
    return formatChannelId(channel, this.packageName, channelId);
  }

  /**
   * Fallback for releases before API 23 that asks the reflected service for this app's own active
   * notifications; returns null when notifications are disabled, the call throws, or the result is
   * not a StatusBarNotification array.
   */
  private StatusBarNotification[] getActiveNotificationsCompat() {
    StatusBarNotification[] activeNotifications = null;
    if (DeviceUtils.isNotificationEnabled(getContext())) {
      try {
        String packageName = getContext().getPackageName();
        Object result = ReflectUtils.invokeMethod(notificationService, "getActiveNotifications", new Object[] { packageName });
        if ((result instanceof StatusBarNotification[])) {
          activeNotifications = (StatusBarNotification[])result;
        }
      } catch (Throwable e) {
        logInfo("getAllNotifications error " + e);
      }
    }
    return activeNotifications;
  }

  /**
   * Wraps a list in the hidden ParceledListSlice class taken by the service's per-package channel
   * methods; throws if the class or its List constructor is absent.
   */
  private static Object createParceledListSlice(List<?> list)
    throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    return Class.forName("android.content.pm.ParceledListSlice").getConstructor(new Class[] { List.class }).newInstance(new Object[] { list });
  }

  /**
   * Unwraps a ParceledListSlice through its getList method; returns null for null input or any
   * reflection failure, and the cast to T is unchecked.
   */
  private static <T> T getParceledList(Object parceledListSlice) {
    if (parceledListSlice != null) {
      try {
        return (T)parceledListSlice.getClass().getMethod("getList", new Class[0]).invoke(parceledListSlice, new Object[0]);
      } catch (Exception e) {}
    }

    return null;
  }

  /**
   * Rewrites a pipe-style id to the underscore style for the same package, e.g. mipush|com.a|news
   * becomes mipush_com.a_news; ids without the mipush|com.a| prefix, and empty or null ids, come
   * back unchanged.
   */
  public static String normalizeChannelId(String channelId, String packageName) {
    if (TextUtils.isEmpty(channelId)) {
      return channelId;
    }
    String prefix = formatChannelId("mipush|%s|%s", packageName, "");
    String channelPrefix = null;
    if (channelId.startsWith(prefix)) {
      channelPrefix = formatChannelId("mipush_%s_%s", packageName, channelId.replace(prefix, ""));
    }
    else {
      channelPrefix = channelId;
    }
    return channelPrefix;
  }

  /**
   * PackageManager.getPackageUid with these arguments needs API 24; returns -1 below that or when
   * the lookup throws, and callers skip the service call on -1.
   */
  private static int getPackageUid2(String packageName) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      try {
        return appContext.getPackageManager().getPackageUid(packageName, 0);
      } catch (Exception e) {
        return -1;
      }
    }
    return -1;
  }

  /**
   * An empty formatter yields an empty string; otherwise the first %s takes packageName and the
   * second takes channelId.
   */
  private static String formatChannelId(String formatter, String packageName, String channelId) {
    if (TextUtils.isEmpty(formatter)) {
      return "";
    }
    return String.format(formatter, new Object[] { packageName, channelId });
  }

  /**
   * An empty id maps to the cached default channel; a non-empty id is namespaced only while
   * notifications are enabled for the app, otherwise it is returned as given.
   */
  public String resolveChannelId(String channelId) {
    if (TextUtils.isEmpty(channelId)) {
      channelId = getDefaultChannelId();
    } else if (DeviceUtils.isNotificationEnabled(getContext())) {
      channelId = getChannelId(channelId);
    }
    return channelId;
  }

  /**
   * On the framework path this scans the package's filtered channel list for an exact id match;
   * otherwise it asks NotificationManager directly. Returns null when nothing matches or when any
   * exception is caught and logged.
   */
  @TargetApi(26)
  public NotificationChannel getNotificationChannel2(String channelId) {
    NotificationChannel match = null;
    try {
      if (isAvailable()) {
        List<NotificationChannel> list = getNotificationChannels2();
        if (list != null) {
          for (NotificationChannel channel : list) {
            if (channelId.equals(channel.getId())) {
              match = channel;
              break;
            }
          }
        }
      } else {
        NotificationManager manager = getNotificationManager();
        match = manager.getNotificationChannel(channelId);
      }
    } catch (Exception e) {
      logInfo("getNotificationChannel error" + e);
    }
    return match;
  }

  public Context getContext() {
    return appContext;
  }

  public String getPackageName2() {
    return this.packageName;
  }

  /**
   * The framework path asks the service for the package's channels under its uid, passing false as
   * the third argument; otherwise it lists the app's own channels. Returns null on a -1 uid or a
   * caught exception.
   */
  @TargetApi(26)
  public List<NotificationChannel> getNotificationChannels2() {
    List<NotificationChannel> channelList = null;
    String pkgName = this.packageName;
    try {
      List<NotificationChannel> channels = null;
      String idFormat = null;
      if (isAvailable()) {
        idFormat = "mipush|%s|%s";
        int uid = getPackageUid2(pkgName);
        if (uid != -1) {
          channels = (List)getParceledList(ReflectUtils.invokeMethod(notificationService, "getNotificationChannelsForPackage", new Object[] {
              pkgName, Integer.valueOf(uid), Boolean.valueOf(false)
            }));
        }
      } else {
        idFormat = "mipush_%s_%s";
        NotificationManager manager = getNotificationManager();
        channels = manager.getNotificationChannels();
      }

      // Filtering runs on any MIUI device even when the framework path is off, and then the
      // underscore prefix is used, e.g. mipush_com.a_ for com.a.
      if ((DeviceUtils.isMiuiDevice()) && (channels != null)) {
        List<NotificationChannel> filtered = new ArrayList();
        String prefix = formatChannelId(idFormat, pkgName, "");
        for (NotificationChannel channel : channels) {
          if (channel.getId().startsWith(prefix)) {
            filtered.add(channel);
          }
        }
        channels = filtered;
      }
      channelList = channels;
    } catch (Exception e) {
      logInfo("getNotificationChannels error " + e);
    }
    return channelList;
  }

  /**
   * Uses "default" as the channel suffix.
   */
  String getDefaultChannelId() {
    if (TextUtils.isEmpty(this.defaultChannelId)) {
      this.defaultChannelId = getChannelId("default");
    }
    return this.defaultChannelId;
  }

  /**
   * The framework path asks the service for the package's active notifications under the uid from
   * AddressUtils. Otherwise it reads the app's own active notifications and keeps those whose push
   * type equals the package name. Returns null rather than an empty list when the array is empty,
   * the uid is -1, or anything throws.
   */
  public List<StatusBarNotification> getActiveNotifications() {
    List<StatusBarNotification> list = null;
    String pkgName = this.packageName;
    NotificationManager manager = getNotificationManager();
    try {
      if (isAvailable()) {
        int uid = AddressUtils.getUid();
        if (uid != -1) {
          list = (List)getParceledList(ReflectUtils.invokeMethod(notificationService, "getAppActiveNotifications", new Object[] {
              pkgName, Integer.valueOf(uid)
            }));
        }
      }
      else {
        StatusBarNotification[] sbns = null;
        // NotificationManager.getActiveNotifications exists from API 23, so older releases use the
        // reflective compat call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          sbns = manager.getActiveNotifications();
        } else {
          sbns = getActiveNotificationsCompat();
        }

        if ((sbns != null) && (sbns.length > 0)) {
          List<StatusBarNotification> list2 = new ArrayList();
          for (StatusBarNotification sbn : sbns) {
            if (pkgName.equals(PushTypeConstants.getPushType(sbn.getNotification())))
              list2.add(sbn);
          }
          list = list2;
        }
      }
    } catch (Throwable e) {
      logInfo("getActiveNotifications error " + e);
    }
    return list;
  }

  /**
   * The framework path wraps the single channel in a ParceledListSlice and creates it for the
   * package through the service, skipping the call on a -1 uid; otherwise it creates the app's own
   * channel. Errors are logged, not thrown.
   */
  @TargetApi(26)
  void createNotificationChannel2(NotificationChannel notificationChannel) {
    String pkgName = this.packageName;
    try {
      if (isAvailable()) {
        int uid = getPackageUid2(pkgName);
        if (uid != -1) {
          Object parceled = createParceledListSlice(Arrays.asList(new NotificationChannel[] { notificationChannel }));
          ReflectUtils.invokeVoid(notificationService, "createNotificationChannelsForPackage", new Object[] {
            pkgName, Integer.valueOf(uid), parceled
          });
        }
      } else {
        NotificationManager manager = getNotificationManager();
        manager.createNotificationChannel(notificationChannel);
      }
    } catch (Exception e) {
      logInfo("createNotificationChannel error" + e);
    }
  }

  /**
   * When channelSameAsId is true, this updates the channel for the package through the service
   * without checking availability, skipping on a -1 uid; otherwise it falls back to
   * createNotificationChannel2. Errors are logged.
   */
  void updateNotificationChannel(NotificationChannel notificationChannel, boolean channelSameAsId) {
    String pkgName = this.packageName;
    try {
      if (channelSameAsId) {
        int uid = getPackageUid2(pkgName);
        if (uid != -1)
          ReflectUtils.invokeVoid(notificationService, "updateNotificationChannelForPackage", new Object[] {
            pkgName, Integer.valueOf(uid), notificationChannel
          });
      } else {
        createNotificationChannel2(notificationChannel);
      }
    } catch (Exception e) {
      logInfo("updateNotificationChannel error " + e);
    }
  }

  /**
   * On the framework path this tags the notification extras with the target package and, from API
   * 29, posts it as that package with a null tag; otherwise it posts under the app's own identity.
   * Exceptions are dropped without logging, so a failed post gives no signal.
   */
  public void notify(int notificationId, Notification notification) {
    String pkgName = this.packageName;
    NotificationManager manager = getNotificationManager();
    try {
      int sdk = Build.VERSION.SDK_INT;

      if (isAvailable()) {
        // Notification.extras exists from API 19, hence the check.
        if (sdk >= Build.VERSION_CODES.KITKAT) {
          notification.extras.putString("xmsf_target_package", pkgName);
        }
        if (sdk >= Build.VERSION_CODES.Q) {
          manager.notifyAsPackage(pkgName, null, notificationId, notification);
        } else
          manager.notify(notificationId, notification);
      }
      else
        manager.notify(notificationId, notification);
    } catch (Exception e) {}
  }

  /**
   * The framework path cancels through the service's cancelNotificationWithTag with a null tag and
   * the uid from AddressUtils; from API 30 the call takes one more argument, the app's own package
   * name, after the target package. Otherwise it cancels the app's own notification by id.
   */
  public void cancel2(int id) {
    String pkgName = this.packageName;
    try {
      if (isAvailable()) {
        int uid = AddressUtils.getUid();
        String tpPackage = getContext().getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          ReflectUtils.invokeVoid(notificationService, "cancelNotificationWithTag", new Object[] {
            pkgName, tpPackage, null, Integer.valueOf(id), Integer.valueOf(uid)
          });
        } else {
          ReflectUtils.invokeVoid(notificationService, "cancelNotificationWithTag", new Object[] {
            pkgName, null, Integer.valueOf(id), Integer.valueOf(uid)
          });
        }
        logInfo("cancel succ:" + id);
      } else {
        NotificationManager manager = getNotificationManager();
        manager.cancel(id);
      }
    } catch (Exception e) {
      logInfo("cancel error" + e);
    }
  }

  /**
   * Returns the first value on the framework path and the second otherwise.
   */
  String chooseByAvailability(String migValue, String appValue) {
    return isAvailable() ? migValue : appValue;
  }

  /**
   * True when the id starts with this package's prefix in the current pattern, e.g. mipush_com.a_
   * for com.a off the framework path; empty or null ids give false.
   */
  public boolean belongsToPackage(String channelId) {
    if (!TextUtils.isEmpty(channelId)) {
      return channelId.startsWith(getChannelId(""));
    }
    return false;
  }

  @Override
  public String toString() {
    return "NotificationManagerHelper{" + this.packageName + "}";
  }
}
