// Stand-in for the Umeng common SDK's UMConfigure (com.umeng.umsdk:common), which no served package holds.
// It keeps the settings it is given; PushAgent reads them. Nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
  public static final int DEVICE_TYPE_PHONE = 1;

  static String appKey;
  static String pushSecret;

  public static void preInit(Context context, String appkey, String channel) {
    // Only logs: the app key is not kept, so PushAgent.register still fails until init runs.
    Log.i("UMConfigure", "preInit appkey=" + appkey + " channel=" + channel);
  }

  public static void init(
      Context context, String appkey, String channel, int deviceType, String pushSecret) {
    UMConfigure.appKey = appkey;
    UMConfigure.pushSecret = pushSecret;
    Log.i("UMConfigure", "init appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType);
  }

  /** The app key given to init, or null before init. */
  public static String getAppKey() {
    return appKey;
  }

  /** The push secret given to init, or null before init. */
  public static String getPushSecret() {
    return pushSecret;
  }
}
