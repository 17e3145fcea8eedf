/*
 * The register call wires up reporting and stores the credentials. It then sends a RegisterRequest
 * through MiPushManager, unless the stored registration is still valid and the app is unchanged.
 * The alias, topic, account and accept time setters only edit the "mipush_extra" preferences, and
 * LocalInfoSyncTask reads them back to build its digest. The static context and callback that
 * register sets are what other classes of the package use.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.DeviceIdHelper;
import app.metrics.PackageUtils;
import app.metrics.ReportConfigKey;
import app.metrics.ReportHelper;
import app.metrics.RegisterRequest;

import com.xiaomi.push.service.OptionalConfigManager;
import com.xiaomi.push.service.PushIdUtils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app-facing push client: registration with the app's id and key, and the local record of
 * aliases, topics, user accounts and accept time that the server syncs back.
 */
public class MiPushHelper {
  /**
   * Application context when there is one, so a static field does not keep an Activity alive.
   */
  static Context context;

  /** Receives the app's push results: its messages, clicked or passed through, and command results. */
  public interface Callback {
    void onNotificationMessageClicked(Context context, MiPushMessage message);

    void onReceivePassThroughMessage(Context context, MiPushMessage message);

    void onCommandResult(Context context, MiPushCommandMessage message);
  }

  /**
   * Read for each job by MessageHandleService; it is null until register runs, and jobs handled
   * while it is null are dropped.
   */
  static Callback callback;

  /**
   * Starts the client (device id context, client report sink and upload config, which follows the
   * online config), stores the credentials, syncs the local info when it is due and sends the
   * registration to the push service. An alias given here is kept with the local info.
   */
  public static void register(Context ctx, String appId, String appKey, String regResource,
                              String alias, Callback cb) {
    context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    callback = cb;
    DeviceIdHelper.setContext(context);
    ReportHelper.setSink(new ReceiverCallback());
    ReportHelper.submitConfig(context, ReportHelper.buildUploadConfig(context));
    OptionalConfigManager.getInstance(context).addListener(
        new PushInitJob(ReportConfigKey.EventUploadNewSwitch.getValue(), "client_report", context));
    PushConfigManager config = PushConfigManager.getInstance(context);
    // Checked before setAppCredentials, so it sees the state from before this call.
    boolean registered = config.isRegisterValid(appId, appKey);
    config.setAppCredentials(appId, appKey, regResource);
    if (alias != null && !alias.isEmpty()) {
      // Added before checkSyncInfo, so a sync started there already reads the new alias.
      addAlias(context, alias);
    }
    LocalInfoSync.checkSyncInfo(context);
    // Example: a second register call with the same id and key in an unchanged app returns here,
    // while an app update or credentials that are not valid send a new request.
    if (registered && !config.isAppUpdated()) {
      return;
    }
    RegisterRequest request = new RegisterRequest();
    request.id = PushIdUtils.nextId();
    request.appId = appId;
    request.appVersion = PackageUtils.getVersionName(context, context.getPackageName());
    MiPushManager.getInstance(context).register(request, false);
  }

  private static SharedPreferences prefs(Context ctx) {
    return ctx.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
  }

  private static synchronized void addTo(Context ctx, String key, String value) {
    // The set from getStringSet is copied before adding, since Android requires it not be
    // modified. Synchronized keeps two concurrent adds from overwriting each other's read.
    // Example: {"a"} plus "b" gives {"a","b"}, and adding "a" again leaves it unchanged.
    Set<String> values = new HashSet<>(prefs(ctx).getStringSet(key, new HashSet<>()));
    values.add(value);
    prefs(ctx).edit().putStringSet(key, values).commit();
  }

  private static synchronized void clear(Context ctx, String key) {
    prefs(ctx).edit().remove(key).commit();
  }

  static List<String> values(Context ctx, String key) {
    // Order follows the HashSet, so it is not the insertion order.
    return new ArrayList<>(prefs(ctx).getStringSet(key, new HashSet<>()));
  }

  static String getAcceptTime(Context ctx) {
    return prefs(ctx).getString("accept_time", null);
  }

  public static void setAcceptTime(Context ctx, String start, String end) {
    // Stored as one string, e.g. "08:00" and "22:00" give "08:00-22:00".
    prefs(ctx).edit().putString("accept_time", start + "-" + end).commit();
  }

  public static void clearAcceptTime(Context ctx) {
    clear(ctx, "accept_time");
  }

  public static void addAlias(Context ctx, String alias) {
    addTo(ctx, "aliases", alias);
  }

  public static void clearAliases(Context ctx) {
    clear(ctx, "aliases");
  }

  public static void addTopic(Context ctx, String topic) {
    addTo(ctx, "topics", topic);
  }

  public static void clearTopics(Context ctx) {
    clear(ctx, "topics");
  }

  public static void addUserAccount(Context ctx, String account) {
    addTo(ctx, "user_accounts", account);
  }

  public static void clearUserAccounts(Context ctx) {
    clear(ctx, "user_accounts");
  }
}
