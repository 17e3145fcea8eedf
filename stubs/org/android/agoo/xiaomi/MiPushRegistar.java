// Stand-in for Umeng's Xiaomi push channel adapter (MiPushRegistar), which no served package holds.
// It records the call and hands on to the tree's own Xiaomi push client, whose messages reach the app
// through MiPushMessageReceiver.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushHelper;

public class MiPushRegistar {
  public static void register(Context context, String appId, String appKey) {
    Log.i("MiPushRegistar", "register " + context.getPackageName() + " appId=" + appId);
    MiPushHelper.register(context, appId, appKey, null, null, new MiPushMessageReceiver());
  }
}
