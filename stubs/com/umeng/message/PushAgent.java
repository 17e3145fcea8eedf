// Stand-in for the Umeng push SDK's PushAgent (com.umeng.umsdk:push), which no served package holds.
// Registration talks to no server: it answers at once, with a device token made from the app key,
// push secret and package name that it was given, or with a failure when UMConfigure.init has not run.
package com.umeng.message;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class PushAgent {
  private static PushAgent instance;

  private final Context context;
  private int notificationPlaySound;
  private String resourcePackageName;

  private PushAgent(Context context) {
    this.context = context.getApplicationContext();
  }

  public static synchronized PushAgent getInstance(Context context) {
    if (instance == null) {
      instance = new PushAgent(context);
    }
    return instance;
  }

  /**
   * The mode and the resource package are only stored, and nothing in this stub reads them, so
   * notification sound and icons are left as they are.
   */
  public void setNotificationPlaySound(int mode) {
    notificationPlaySound = mode;
  }

  public void setResourcePackageName(String packageName) {
    resourcePackageName = packageName;
  }

  public void register(UPushRegisterCallback callback) {
    String appKey = UMConfigure.getAppKey();
    if (appKey == null || UMConfigure.getPushSecret() == null) {
      callback.onFailure("-1", "UMConfigure.init was not called");
      return;
    }
    String seed = appKey + "/" + UMConfigure.getPushSecret() + "/" + context.getPackageName();
    callback.onSuccess(UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString());
  }
}
