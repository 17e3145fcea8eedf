/*
 * Routes the app's push operations to a push service: registration, unregistration, message sends,
 * notification clearing, push on/off sync and vendor token uploads. Each operation builds an
 * Intent aimed either at the xmsf package's service or at this app's own XMPushService component.
 * The choice depends on the installed xmsf version and the configured env type, and building an
 * intent also enables or disables the app's own component to match. sendIntent then either starts
 * the service or binds to it and sends through a Messenger, depending on remote config and bind
 * support. Messages sent before the config is ready go to a static queue for
 * resendPendingRequests, and an offline register waits in pendingRegisterIntent until
 * flushPendingRegister.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.DeviceUtils;
import app.metrics.PackageUtils;
import app.metrics.MetaInfo;
import app.metrics.PushActionContainer;
import app.metrics.Resolution;
import app.metrics.RegisterRequest;
import pushlib.core.protocol.BitmapOptions;
import app.metrics.StatEventReporter;
import app.metrics.PushActionType;
import app.metrics.ServiceStartType;
import app.metrics.ClientReport;
import app.metrics.ReportConfigKey;
import app.metrics.ReportType;
import app.metrics.UnregisterRequest;
import pushlib.core.protocol.AppUtil;
import app.metrics.Packable;
import app.metrics.NetworkUtils;
import app.metrics.HashUtils;
import pushlib.core.common.utils.logger.Logger2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiaomi.push.service.DeviceProvisioning;
import com.xiaomi.push.service.HostCacheManager;
import com.xiaomi.push.service.OptionalConfigManager;
import com.xiaomi.push.service.PushIdUtils;
import com.xiaomi.push.service.PushServiceConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes push requests from the app to the push service.
 */
public class MiPushManager {


  /**
   * Set to the application context in the constructor, so the singleton does not hold the caller's
   * component context.
   */
  Context context;
  /**
   * Messages queued before the client was initialized
   */
  private static final ArrayList<PendingRequest> pendingRequests = new ArrayList<>();

  /**
   * @param <T> extends Packable
   */
  static class PendingRequest<T extends Packable<T, ?>> {
    /**
     * The message that resendPendingRequests passes back to sendMessage.
     */
    T message;
    PushActionType action;
    /**
     * Holds the fromLocal flag of the original sendMessage call, and resendPendingRequests passes
     * it back in that same argument position.
     */
    boolean needCache;

    /**
     * Empty on purpose; addPending assigns the three fields directly after construction.
     */
    PendingRequest() {

    }
  }

  /**
   * Static, but each constructor run recomputes it from the installed xmsf version; sendIntent
   * binds only when this is true.
   */
  private static boolean bindSupported = false;
  /**
   * bindServiceAndSend sets this when it calls bindService and resets it only when a send through
   * the messenger fails; while true, new intents are queued instead of starting another bind.
   */
  boolean binding = false;
  /**
   * Messages waiting while a bind is in progress, capped at 50 by dropping the oldest; each new
   * bind clears the list and seeds it with the intent that started the bind.
   */
  List<Message> pendingMessages = new ArrayList<>();
  /**
   * When non-null, bindServiceAndSend sends straight through it; it is set back to null on
   * RemoteException so the next call binds again.
   */
  Messenger messenger;
  private static MiPushManager instance;
  /**
   * Sent as the mipush_session extra of every register intent; the constructor sets it to null.
   */
  private String session;
  /**
   * Taken from elapsedRealtime, so it counts from boot and does not move when the wall clock
   * changes.
   */
  private long lastActiveTime;
  /**
   * Register intent kept when register runs offline or with push disabled; flushPendingRegister
   * sends it later, and each register call resets it first.
   */
  private Intent pendingRegisterIntent = null;

  /**
   * Cached provisioning value: null until isPushEnabled first reads it, and 0 means push is
   * treated as disabled.
   */
  Integer miuiPushEnabled = null;

  /**
   * Computed once at construction; isChinaChannelAvailable needs both this and env type 1.
   */
  private boolean xmsfVersionOk = false;

  /**
   * Order matters here: xmsfVersionOk must be set before isBindModeSupported and getChannelIntent,
   * because both read it through isChinaChannelAvailable.
   */
  private MiPushManager(Context context) {
    this.context = context.getApplicationContext();
    this.session = null;
    xmsfVersionOk = hasCompatibleXmsf();
    bindSupported = isBindModeSupported();
    handler = new SyncHandler(this, Looper.getMainLooper());
    // The service callback is registered only from the main process, so other processes that
    // create the singleton do not add a second callback.
    if (PackageUtils.isMainProcess(context)) {
      HostCacheManager.addCallback(new ServiceCallback(this));
    }
    // Creating the singleton already starts the channel once, using the same start-or-bind rule as
    // startServiceSafely.
    Intent intent = getChannelIntent();
    if (intent != null) {
      startServiceSafely(intent);
    }
  }

  /**
   * Synchronized so that concurrent first callers share one instance; only the first caller's
   * context is used, and later context arguments are ignored.
   */
  public static synchronized MiPushManager getInstance(Context context) {
    if (instance == null) {
      instance = new MiPushManager(context);
    }
    return instance;
  }

  private static final String XMPUSH_SERVICE_NAME = "com.xiaomi.push.service.XMPushService";
  private static final String XMSF_SERVICE_NAME = "com.xiaomi.xmsf.push.service.XMPushService";
  /**
   * Cached after the first lookup, so an xmsf upgrade while this object lives does not change the
   * class name.
   */
  private String serviceClassName = null;

  /**
   * Example: xmsf versionCode 110 gives XMPUSH_SERVICE_NAME, while versionCode 105, a missing
   * package or any lookup exception gives XMSF_SERVICE_NAME; both results are cached.
   */
  private String getServiceClassName() {
    if (serviceClassName != null) return serviceClassName;
    try {
      PackageInfo xmsfPackageInfo = context.getPackageManager()
          .getPackageInfo("com.xiaomi.xmsf", PackageManager.GET_SERVICES);
      // Older xmsf versions use the old class name
      if (xmsfPackageInfo != null && xmsfPackageInfo.versionCode >= 106) {
        return serviceClassName = XMPUSH_SERVICE_NAME;
      }
    } catch (Exception e) {
    }
    return serviceClassName = XMSF_SERVICE_NAME;
  }

  public long getLastActiveTime() {
    return lastActiveTime;
  }

  /**
   * Check whether the installed xmsf is new enough to host the push channel
   */
  private boolean hasCompatibleXmsf() {
    boolean usable = false;
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(
          "com.xiaomi.xmsf", PackageManager.GET_SERVICES);
      if (packageInfo == null) {
        usable = false;
      } else {
        // Example: versionCode 104 gives false and 105 gives true; a missing package raises
        // NameNotFoundException, which the catch also turns into false.
        usable = packageInfo.versionCode >= 105;
      }
    } catch (Throwable e) {
      usable = false;
    }

    return usable;
  }

  /**
   * Check whether the service may be bound instead of started
   */
  private boolean isBindModeSupported() {
    // Binding is refused only when the xmsf channel is in use and xmsf reports versionCode below
    // 108; a failed lookup or the app's own channel allows binding.
    if (isChinaChannelAvailable()) {
      int versionCode;
      try {
        versionCode = context.getPackageManager()
            .getPackageInfo("com.xiaomi.xmsf", PackageManager.GET_SERVICES).versionCode;
      } catch (Exception e) {
        return true;
      }
      return versionCode >= 108;
    }
    return true;
  }

  /**
   * Turns off the app's own XMPushService component while xmsf carries the channel; the write is
   * skipped if it is already disabled, and DONT_KILL_APP keeps the app process running. Errors are
   * ignored.
   */
  private void disableService() {
    try {
      PackageManager packageManager = context.getPackageManager();
      ComponentName componentName = new ComponentName(context, XMPUSH_SERVICE_NAME);
      if (packageManager.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
        return;
      } else {
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
      }
    } catch (Throwable e) {
    }

  }

  /**
   * Mirror of disableService, used when the app runs its own channel; an already-enabled component
   * is left untouched.
   */
  private void enableService() {
    try {
      PackageManager packageManager = context.getPackageManager();
      ComponentName componentName = new ComponentName(context, XMPUSH_SERVICE_NAME);
      if (packageManager.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
        return;
      } else {
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
      }
    } catch (Throwable e) {
    }
  }

  /**
   * Build xmsf intent
   */
  private Intent buildXmsfIntent() {
    Intent intent = new Intent();
    String packageName = context.getPackageName();
    // Both the package and the explicit class are set, so the intent can reach only the chosen
    // xmsf service class.
    intent.setPackage("com.xiaomi.xmsf");
    intent.setClassName("com.xiaomi.xmsf", getServiceClassName());
    intent.putExtra("mipush_app_package", packageName);
    // Building an xmsf intent has the side effect of disabling the app's own component, so the
    // component state follows whichever channel was built last.
    disableService();
    return intent;
  }

  /**
   * Get Intent to build own service
   */
  private Intent buildOwnChannelIntent() {
    Intent intent = new Intent();
    String packageName = context.getPackageName();
    // The component must be enabled before the explicit intent can start or bind it.
    enableService();
    intent.setComponent(new ComponentName(context, XMPUSH_SERVICE_NAME));
    intent.putExtra("mipush_app_package", packageName);
    return intent;
  }

  private boolean isSystemOrVendorApp() {
    String packageName = context.getPackageName();
    // True when the package name contains either substring or the app carries FLAG_SYSTEM;
    // isPushEnabled checks provisioning only for such apps.
    return packageName.contains("miui") || packageName.contains("xiaomi") || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
  }

  /**
   * Build startup intent
   */
  private Intent buildServiceIntent() {
    Intent intent;
    // The xmsf package never targets itself; it always gets its own channel. This is the same
    // choice getChannelIntent makes, but without its log lines.
    if (isChinaChannelAvailable() && !"com.xiaomi.xmsf".equals(context.getPackageName())) {
      intent = buildXmsfIntent();
    } else {
      intent = buildOwnChannelIntent();
    }
    return intent;
  }

  /**
   * Get the intent to start the service
   */
  private Intent getChannelIntent() {
    Intent intent;
    if (!"com.xiaomi.xmsf".equals(context.getPackageName())) {
      intent = buildAppChannelIntent();
    } else {
      Logger2.info("pushChannel xmsf create own channel");
      intent = buildOwnChannelIntent();
    }
    return intent;
  }

  /**
   * Build Intent of ordinary APP service
   */
  private Intent buildAppChannelIntent() {
    Intent intent;
    if (isChinaChannelAvailable()) {
      Logger2.info("pushChannel app start miui china channel");
      intent = buildXmsfIntent();
    } else {
      Logger2.info("pushChannel app start  own channel");
      intent = buildOwnChannelIntent();
    }
    return intent;
  }

  private void updateActiveTime() {
    // Called only just before a register intent is sent, so it records the last register attempt.
    this.lastActiveTime = SystemClock.elapsedRealtime();
  }

  private void startServiceSafely(Intent intent) {
    try {
      // Devices that isMiuiDevice recognizes, and SDKs below O, use startService; elsewhere the
      // intent goes through binding, because startService from a background app can throw from O
      // onwards. Any exception is logged and swallowed.
      if (DeviceUtils.isMiuiDevice() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        context.startService(intent);
      } else {
        bindServiceAndSend(intent);
      }
    } catch (Exception e) {
      Logger2.error(e);
    }

  }

  /**
   * Sends the intent to the service, by binding or starting it depending on the boot mode
   */
  private void sendIntent(Intent intent) {
    // Example: config BIND with bindSupported true gives BIND; config BIND with bindSupported
    // false, or config START, gives START. If the stored mode is -1 (never saved) or differs,
    // reportBootMode records and reports the new mode.
    int defaultServiceBootMode = OptionalConfigManager.getInstance(context)
            .getInt(ReportConfigKey.ServiceBootMode.getValue(), ServiceStartType.START.getValue());
    int storageServiceBootMode = getServiceBootMode();

    boolean useBind = defaultServiceBootMode  == ServiceStartType.BIND.getValue() && bindSupported;

    int finalServiceBootMode = useBind ? ServiceStartType.BIND.getValue() : ServiceStartType.START.getValue();
    if (finalServiceBootMode != storageServiceBootMode) {
      reportBootMode(finalServiceBootMode);
    }
    if (useBind) {
      bindServiceAndSend(intent);
    } else {
      startServiceSafely(intent);
    }
  }

  public void startService() {
    // Unlike sendIntent, this ignores the configured boot mode and always uses startServiceSafely.
    Intent intent = buildServiceIntent();
    startServiceSafely(intent);
  }

  private synchronized int getServiceBootMode() {
    SharedPreferences preferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
    // Returns -1 until saveServiceBootMode has stored a value, so the first sendIntent always sees
    // a mismatch.
    return preferences.getInt("service_boot_mode", -1);
  }

  private synchronized void saveServiceBootMode(int serviceBootMode) {
    SharedPreferences preferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
    // commit writes synchronously, so a getServiceBootMode call that follows sees the new value.
    preferences.edit().putInt("service_boot_mode", serviceBootMode).commit();
  }

  private Message createMessage(Intent intent) {
    Message message = Message.obtain();
    // Every intent sent through the messenger is wrapped this way, with code 17 and the Intent as
    // obj.
    message.what = 17;
    message.obj = intent;
    return message;
  }

  /**
   * Binds the service if needed and sends the intent through its messenger; queues it while binding
   */
  private synchronized void bindServiceAndSend(Intent intent) {
    // Three cases: a bind is in progress (queue), no messenger yet (start a bind), or a messenger
    // exists (send now).
    if (binding) {
      Message message = createMessage(intent);
      // Example: with 50 queued, the oldest is removed before adding, so the size stays at 50.
      if (pendingMessages.size() >= 50) {
        pendingMessages.remove(0);
      }
      pendingMessages.add(message);
    } else if (messenger == null) {
      ServiceConnection serviceConnection = new PushServiceConnection(this);
      // binding is set whatever bindService returns, so later intents queue until the messenger
      // appears or a send fails.
      context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
      binding = true;
      // Clearing drops messages from any earlier bind, so the queue starts with the intent that
      // triggered this bind.
      this.pendingMessages.clear();
      Message message = createMessage(intent);
      pendingMessages.add(message);
    } else {
      Message message = createMessage(intent);
      try {
        messenger.send(message);
      } catch (RemoteException e) {
        // The failed message is not retried; clearing both fields makes the next call start a
        // fresh bind.
        messenger = null;
        binding = false;
      }
    }
  }

  /**
   * Bound to the main looper in the constructor; syncPushStatus posts delayed SYNC_PUSH_STATUS
   * messages to it.
   */
  private Handler handler = null;

  /**
   * Clear notifications
   */
  public void clearNotification(int notifyId) {
    // Uses notify type 0 for the plain clear.
    clearNotificationById(notifyId, 0);
  }

  /**
   * Clear the notification with the specified notification ID
   */
  void clearNotificationById(int notifyId, int st) {
    Intent intent = buildServiceIntent();
    intent.setAction("com.xiaomi.mipush.CLEAR_NOTIFICATION");
    intent.putExtra(PushServiceConstants.EXTRA_PACKAGE_NAME, context.getPackageName());
    intent.putExtra(PushServiceConstants.EXTRA_NOTIFY_ID, notifyId);
    intent.putExtra(PushServiceConstants.EXTRA_NOTIFY_TYPE, st);
    // Goes through sendIntent, so the configured start-or-bind mode applies.
    sendIntent(intent);
  }

  /**
   * Clears the notifications matching the given key type and value.
   *
   * @param type          key type
   * @param typeValue     value of type
   */
  public void clearNotificationByKey(String type,String typeValue) {
    Intent intent = buildServiceIntent();
    intent.setAction("com.xiaomi.mipush.CLEAR_NOTIFICATION");
    intent.putExtra(PushServiceConstants.EXTRA_PACKAGE_NAME, context.getPackageName());
    intent.putExtra(PushServiceConstants.EXTRA_CLEAR_TYPE,type);
    intent.putExtra(PushServiceConstants.EXTRA_CLEAR_VALUE,typeValue);
    // Uses the same clear action as clearNotificationById, but sends a clear type and value
    // instead of a notification id.
    sendIntent(intent);
  }

  /**
   * Sends a third-party log entry to the service
   */
  void sendThirdPartyLog(int clz, String content) {
    Intent intent = buildServiceIntent();
    intent.setAction("com.xiaomi.mipush.thirdparty");
    intent.putExtra("com.xiaomi.mipush.thirdparty_LEVEL", clz);
    intent.putExtra("com.xiaomi.mipush.thirdparty_DESC", content);
    // Goes straight to startServiceSafely, so the configured bind mode is not consulted.
    startServiceSafely(intent);
  }

  void fillAndSend(Intent intent) {
    Intent serviceIntent = buildServiceIntent();
    // fillIn copies into the caller's intent only the fields of the built intent that the mask
    // selects and that fillIn's rules allow, keeping the caller's own action and extras.
    // sendIntent then sends the caller's intent, not serviceIntent.
    intent.fillIn(serviceIntent, 24);
    sendIntent(intent);
  }

  /**
   * Third-party token upload
   */
  public void uploadThirdPartyToken(Context context) {
    // Does nothing on devices that isMiuiDevice recognizes; otherwise the detected platform
    // selects at most one of the three uploads, each synced with reason "update".
    if (DeviceUtils.isMiuiDevice()) return;
    PushPlatform pushPlatform = VendorDetector.detect(context);
    if (PushPlatform.HUAWEI.equals(pushPlatform)) {
      syncWithReason(null, PushAction.UPLOAD_HUAWEI_TOKEN,
          AssemblePushPlatform.ASSEMBLE_PUSH_HUAWEI,
          "update");
    }
    if (PushPlatform.OPPO.equals(pushPlatform)) {
      syncWithReason(null, PushAction.UPLOAD_COS_TOKEN,
          AssemblePushPlatform.ASSEMBLE_PUSH_COS,
          "update");
    }
    if (PushPlatform.VIVO.equals(pushPlatform)) {
      syncWithReason(null, PushAction.UPLOAD_FTOS_TOKEN,
          AssemblePushPlatform.ASSEMBLE_PUSH_FTOS,
          "update");
    }
  }

  /**
   * Posted 5 seconds after each status sync; arg1 carries the PushAction ordinal and obj the
   * message id.
   */
  private static final int SYNC_PUSH_STATUS = 19;

  /**
   * Queues a message to be sent once the client is initialized
   */
  public <T extends Packable<T, ?>> void addPending(T msg, PushActionType action, boolean needCache) {
    PendingRequest<T> request = new PendingRequest<>();
    request.message = msg;
    request.action = action;
    request.needCache = needCache;
    synchronized (pendingRequests) {
      // ArrayList.add always returns true, so adding an 11th entry removes the oldest and the
      // queue keeps at most 10.
      if (pendingRequests.add(request) && pendingRequests.size() > 10) {
        pendingRequests.remove(0);
      }
    }
  }

  /**
   * Syncs the push status with the server
   */
  final void syncPushStatus(String mseId, PushAction action, boolean needAck, HashMap<String, String> extra) {
    // Nothing is sent and no delayed message is posted unless the app is registered and the
    // network is connected.
    if (!PushConfigManager.getInstance(context).isRegistered()) {
      return;
    }
    if (NetworkUtils.isNetworkConnected(context)) {
      Resolution resolution = new Resolution();
      resolution.setRequireAck(true);

      Intent serviceIntent = buildServiceIntent();
      String msgId = mseId;
      Resolution pushStatusAckResult = null;
      // A fresh id is generated only when none is given. Only generated ids are recorded in
      // PushSyncStore, under the class lock.
      if (TextUtils.isEmpty(msgId)) {
        msgId = PushIdUtils.nextId();
        resolution.setId(msgId);
        if (needAck) {
          pushStatusAckResult = new Resolution(msgId, true);
        }
        synchronized (PushSyncStore.class) {
          PushSyncStore.getInstance(context).addKey(msgId);
        }
      } else {
        resolution.setId(msgId);
        if (needAck) {
          pushStatusAckResult = new Resolution(msgId, true);
        }
      }
      // Push enable and disable also give serviceIntent an action and copy the type and extra to
      // the ack object; token uploads set only the status type and extra.
      switch (action) {
        case ENABLE_PUSH:
          resolution.setType(ReportType.EnablePushMessage.value);
          pushStatusAckResult.setType(ReportType.EnablePushMessage.value);
          if (extra != null) {
            resolution.setExtra(extra);
            pushStatusAckResult.setExtra(extra);
          }
          serviceIntent.setAction("com.xiaomi.mipush.ENABLE_PUSH_MESSAGE");
          break;
        case DISABLE_PUSH:
          resolution.setType(ReportType.DisablePushMessage.value);
          pushStatusAckResult.setType(ReportType.DisablePushMessage.value);
          if (extra != null) {
            resolution.setExtra(extra);
            pushStatusAckResult.setExtra(extra);
          }
          serviceIntent.setAction("com.xiaomi.mipush.DISABLE_PUSH_MESSAGE");
          break;
        case UPLOAD_HUAWEI_TOKEN:
        case UPLOAD_COS_TOKEN:
        case UPLOAD_FCM_TOKEN:
        case UPLOAD_FTOS_TOKEN:
          resolution.setType(ReportType.ThirdPartyRegUpdate.value);
          if (extra != null) {
            resolution.setExtra(extra);
          }
          break;
      }
      Logger2.debug("type:" + action + ", " + msgId);
      resolution.setAppId(PushConfigManager.getInstance(context).getAppId());
      resolution.setPackageName(context.getPackageName());
      // The status report goes through sendMessageChecked, so it is queued rather than sent if the
      // config is not yet ready.
      sendMessageChecked(resolution, PushActionType.Notification, false, null);

      // The ack is serialized separately and sent on serviceIntent with the cache flag, app id and
      // token; if serialization returns null, the ack is skipped without a log line.
      if (needAck) {
        String appId = PushConfigManager.getInstance(context).getAppId();
        String appPackage = context.getPackageName();
        pushStatusAckResult.setAppId(appId);
        pushStatusAckResult.setPackageName(appPackage);
        PushActionType pushStatusAckAction = PushActionType.Notification;
        PushActionContainer container = PushMessageHelper.buildRequestFor(context,pushStatusAckResult,pushStatusAckAction,false,appPackage,appId);
        byte[] msgBytes = AppUtil.convertThriftObjectToBytes(container);
        if (msgBytes != null) {
          BitmapOptions.trackMessageSize(context.getPackageName(), context, pushStatusAckResult, pushStatusAckAction, msgBytes.length);
          serviceIntent.putExtra("mipush_payload", msgBytes);
          serviceIntent.putExtra("com.xiaomi.mipush.MESSAGE_CACHE", true);
          serviceIntent.putExtra("mipush_app_id", PushConfigManager.getInstance(context).getAppId());
          serviceIntent.putExtra("mipush_app_token", PushConfigManager.getInstance(context).getAppToken());
          sendIntent(serviceIntent);
        }
      }
      // Posted whether or not the ack was sent; when the extras carry third_sync_reason, it rides
      // along in the message's data bundle.
      Message message = Message.obtain();
      message.what = SYNC_PUSH_STATUS;
      message.obj = msgId;
      message.arg1 = action.ordinal();
      if (extra != null && extra.get("third_sync_reason") != null) {
        Bundle bundle = new Bundle();
        bundle.putString("third_sync_reason", extra.get("third_sync_reason"));
        message.setData(bundle);
      }
      handler.sendMessageDelayed(message, 5000);

    }
  }

  /**
   * Third-party token sync.
   */
  public final void syncWithReason(String mseId, PushAction action, AssemblePushPlatform platform, String reason) {
    // The status is marked "syncing" before anything else, so it stays marked even if
    // syncPushStatus returns early.
    PushSyncStore.getInstance(context).setStatus(action, "syncing");
    HashMap<String, String> extra = AssemblePushHelper2.buildRegInfo(context, platform);
    // buildRegInfo must return a non-null, mutable map, because the reason is added to it here.
    extra.put("third_sync_reason", reason);
    syncPushStatus(mseId, action, false, extra);
  }

  /**
   * Returns false only when the xmsf channel is in use, the app is a system or vendor app, and
   * provisioning reads 0. Because the value is cached, the observer is registered at most once, on
   * the first 0 read.
   */
  public boolean isPushEnabled() {
    if (!isChinaChannelAvailable()) return true;
    if (!isSystemOrVendorApp()) return true;
    if (miuiPushEnabled == null) {
      miuiPushEnabled = DeviceProvisioning.getInstance(context).getProvisioned();
      if (miuiPushEnabled == 0) {
        PushSwitchObserver switchObserver = new PushSwitchObserver(this, new Handler(Looper.getMainLooper()));
        context.getContentResolver().registerContentObserver(DeviceProvisioning.getInstance(context).getProvisionedUri(), false, switchObserver);
      }

    }
    if (miuiPushEnabled == 0) {
      return false;
    }
    return true;
  }

  /**
   * Turn push on or off.
   */
  public final void switchPushState(boolean open, String mseId) {
    // Each branch marks one action as "syncing", clears the other action's status, and syncs the
    // marked action with an ack.
    if (open) {
      PushSyncStore.getInstance(context).setStatus(PushAction.DISABLE_PUSH, "syncing");
      PushSyncStore.getInstance(context).setStatus(PushAction.ENABLE_PUSH, "");
      syncPushStatus(mseId, PushAction.DISABLE_PUSH, true, null);
    } else {
      PushSyncStore.getInstance(context).setStatus(PushAction.ENABLE_PUSH, "syncing");
      PushSyncStore.getInstance(context).setStatus(PushAction.DISABLE_PUSH, "");
      syncPushStatus(mseId, PushAction.ENABLE_PUSH, true, null);
    }
  }

  /**
   * Register the app with the push service
   */
  public final void register(RegisterRequest registerRequest, boolean isSendImmediately) {
    // The register event is reported before any checks, even when serialization later fails.
    StatEventReporter.getInstance(context.getApplicationContext())
            .reportMessageNow(context.getPackageName(),"E100003",registerRequest.getAppVersion(),
                    6001,null);
    // Cleared first so that an older pending intent is not flushed after this newer call.
    pendingRegisterIntent = null;
    PushConfigManager.getInstance(context).setAppVersionName(registerRequest.getAppVersion());
    Intent intent = buildServiceIntent();
    byte[] msgBytes = AppUtil.convertThriftObjectToBytes(PushMessageHelper.buildRequest(context, registerRequest, PushActionType.Registration));
    // On null bytes nothing is left pending, so flushPendingRegister has nothing to resend.
    if (msgBytes == null) {
      Logger2.warn("register fail, because msgBytes is null.");
      return;
    }
    intent.setAction("com.xiaomi.mipush.REGISTER_APP");
    intent.putExtra("mipush_app_id", PushConfigManager.getInstance(context).getAppId());
    intent.putExtra("mipush_payload", msgBytes);
    intent.putExtra("mipush_session", session);
    intent.putExtra("mipush_env_chanage", isSendImmediately);
    intent.putExtra("mipush_env_type", PushConfigManager.getInstance(context).getEnvType());
    // If offline or push is disabled, the intent is stored and sent later by flushPendingRegister;
    // only the latest register is kept.
    if (NetworkUtils.isNetworkConnected(context) && isPushEnabled()) {
      updateActiveTime();
      sendIntent(intent);
    } else {
      pendingRegisterIntent = intent;
    }
  }

  /**
   * Unregister PUSH
   */
  public final void unregister(UnregisterRequest unregisterRequest) {
    // Serializing before building the intent means a failed serialization does not toggle the
    // service component.
    byte[] msgBytes = AppUtil.convertThriftObjectToBytes(PushMessageHelper.buildRequest(context, unregisterRequest, PushActionType.UnRegistration));
    if (msgBytes == null) {
      Logger2.warn("unregister fail, because msgBytes is null.");
      return;
    }
    Intent intent = buildServiceIntent();
    intent.setAction("com.xiaomi.mipush.UNREGISTER_APP");
    intent.putExtra("mipush_app_id", PushConfigManager.getInstance(context).getAppId());
    intent.putExtra("mipush_payload", msgBytes);
    sendIntent(intent);
  }

  /**
   * Send data
   */
  public final <T extends Packable<T, ?>> void sendMessage(T message, PushActionType action, boolean fromLocal, MetaInfo metaInfo, boolean isCache) {
    // Each sendMessage overload fills in one default and delegates down the chain; the
    // ten-argument version does the work.
    sendMessage(message, action, fromLocal, true, metaInfo, isCache);
  }

  /**
   * Send data
   */
  public final <T extends Packable<T, ?>> void sendMessageChecked(T message, PushActionType action, boolean fromLocal, MetaInfo metaInfo) {
    sendMessage(message, action, fromLocal, true, metaInfo, true);
  }

  /**
   * Send data; registration messages are sent with the third flag off
   */
  public final <T extends Packable<T, ?>> void sendWithCallback(T message, PushActionType action, MetaInfo metaInfo) {
    // fromLocal is true for every action except Registration.
    sendMessageChecked(message, action, !action.equals(PushActionType.Registration), metaInfo);
  }

  /**
   * Send data
   */
  public final <T extends Packable<T, ?>> void sendMessage(T message, PushActionType action, boolean fromLocal, boolean broadcast, MetaInfo metaInfo, boolean isCache) {
    // The sender defaults to this app's package name and configured app id.
    sendMessage(message, action, fromLocal, broadcast, metaInfo, isCache, context.getPackageName(), PushConfigManager.getInstance(context).getAppId());
  }

  /**
   * Send data
   */
  public final <T extends Packable<T, ?>> void sendMessage(T message, PushActionType action, boolean fromPackage, boolean broadcast, MetaInfo metaInfo, boolean isCache, String fromPackageName, String fromAppId) {
    sendMessage(message, action, fromPackage, broadcast, metaInfo, isCache, fromPackageName, fromAppId, true);
  }

  /**
   * Send data
   */
  public final <T extends Packable<T, ?>> void sendMessage(T message, PushActionType action, boolean fromPackage, boolean broadcast, MetaInfo metaInfo, boolean isCache, String fromPackageName, String fromAppId, boolean encryption) {
    sendMessage(message, action, fromPackage, broadcast, metaInfo, isCache, fromPackageName, fromAppId, encryption, true);
  }

  /**
   * Send data
   */
  public final <T extends Packable<T, ?>> void sendMessage(T message, PushActionType action, boolean fromLocal, boolean broadcast, MetaInfo metaInfo, boolean isCache, String fromPackageName, String fromAppId, boolean encryption, boolean checkAppRunning) {
    // With checkAppRunning on and the config not ready, broadcast sends are queued through
    // addPending (at most 10 kept) and other sends are dropped with a warning.
    if (checkAppRunning && !PushConfigManager.getInstance(context).isReadyToSend()) {
      if (broadcast) {
        addPending(message, action, fromLocal);
      } else {
        Logger2.warn("drop the message before initialization.");
      }
    } else {
      PushActionContainer container;
      // encryption selects between buildRequestFor and buildRequestWithoutAck; a non-null metaInfo
      // then replaces the container's own.
      if(encryption){
       container = PushMessageHelper.buildRequestFor(context, message, action, fromLocal, fromPackageName, fromAppId);
     } else{
       container = PushMessageHelper.buildRequestWithoutAck(context, message, action, fromLocal, fromPackageName, fromAppId);
     }
      if (metaInfo != null) {
        container.setMetaInfo(metaInfo);
      }
      byte[] msgBytes = AppUtil.convertThriftObjectToBytes(container);
      if (msgBytes == null) {
        Logger2.warn("send message fail, because msgBytes is null.");
        return;
      }
      // The serialized size is recorded before the intent is built and sent.
      BitmapOptions.trackMessageSize(context.getPackageName(), this.context, message, action, msgBytes.length);
      Intent intent = buildServiceIntent();
      intent.setAction("com.xiaomi.mipush.SEND_MESSAGE");
      intent.putExtra("mipush_payload", msgBytes);
      intent.putExtra("com.xiaomi.mipush.MESSAGE_CACHE", isCache);
      sendIntent(intent);
    }
  }

  /**
   * Send TinyData
   */
  public final void sendTinyData(ClientReport clientReport) {
    Intent intent = buildServiceIntent();
    // Here the intent is built before serialization, so the component toggling happens even when
    // the bytes are null.
    byte[] msgBytes = AppUtil.convertThriftObjectToBytes(clientReport);
    if (msgBytes == null) {
      Logger2.warn("send TinyData failed, because tinyDataBytes is null.");
      return;
    }
    intent.setAction("com.xiaomi.mipush.SEND_TINYDATA");
    intent.putExtra("mipush_payload", msgBytes);
    // Like the third-party log, tiny data always uses startServiceSafely and never the configured
    // bind mode.
    startServiceSafely(intent);
  }

  /**
   * Switch push status
   */
  public final void togglePush(boolean open) {
    switchPushState(open, null);
  }

  /**
   * Determine if the system push channel should be used
   */
  public boolean isChinaChannelAvailable() {
    // The env type is read on every call, while xmsfVersionOk stays fixed from construction.
    return xmsfVersionOk && 1 == PushConfigManager.getInstance(context).getEnvType();
  }

  /**
   * Saves the service boot mode and reports it to the server
   */
  public boolean reportBootMode(int bootMode) {
    // Returns false and saves nothing when unregistered, so sendIntent sees the mismatch and tries
    // again on the next send.
    boolean ready = true;
    if (!PushConfigManager.getInstance(context).isRegistered()) {
      ready = false;
      return ready;
    }
    saveServiceBootMode(bootMode);
    String messageId = PushIdUtils.nextId();
    Resolution resolution = new Resolution();
    resolution.setId(messageId);
    String appId = PushConfigManager.getInstance(context).getAppId();
    resolution.setAppId(appId);
    resolution.setPackageName(context.getPackageName());
    resolution.setType(ReportType.ClientABTest.value);
    // The extra map is replaced with a fresh one that holds only boot_mode as a decimal string.
    resolution.extra = new HashMap<>();
    resolution.extra.put("boot_mode", "" + bootMode);
    // getInstance returns this same singleton, and the report goes out as a checked Notification
    // send.
    MiPushManager.getInstance(context).sendMessageChecked(resolution, PushActionType.Notification, false, null);
    return ready;
  }

  /**
   * shutdown push
   */
  public final void disablePush() {
    Intent intent = buildServiceIntent();
    intent.setAction("com.xiaomi.mipush.DISABLE_PUSH");
    sendIntent(intent);
  }

  public void flushPendingRegister() {
    // Sends the stored register intent at most once, then clears it; the active time is updated
    // just as in register.
    if (pendingRegisterIntent != null) {
      updateActiveTime();
      sendIntent(pendingRegisterIntent);
      pendingRegisterIntent = null;
    }
  }

  public void resendPendingRequests() {
    synchronized (pendingRequests) {
      // Off the main thread, sends are spaced 100 ms apart; on the main thread they go back to
      // back so the UI thread never sleeps.
      final boolean fromMain = Thread.currentThread() == Looper.getMainLooper().getThread();
      for (PendingRequest request : pendingRequests) {
        // broadcast is false here, so a request whose config is still not ready is dropped with a
        // warning rather than requeued, and the list is cleared regardless.
        sendMessage(request.message, request.action, request.needCache, false, null, true);
        if (!fromMain) {
          try {
            Thread.sleep(100);
          } catch (InterruptedException e) {
            // ignore
          }
        }
      }
      pendingRequests.clear();
    }
  }

  /**
   * Sends the notification type setting to the service
   */
  public void setNotificationType() {
    Intent intent = buildServiceIntent();
    intent.setAction("com.xiaomi.mipush.SET_NOTIFICATION_TYPE");
    intent.putExtra(PushServiceConstants.EXTRA_PACKAGE_NAME, context.getPackageName());
    // The notification type sent is HashUtils.hash of the app's own package name.
    intent.putExtra(PushServiceConstants.EXTRA_NOTIFICATION_TYPE, HashUtils.hash(context.getPackageName()));
    sendIntent(intent);
  }

}
