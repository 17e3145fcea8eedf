// Stand-in for Umeng's Xiaomi push channel adapter (MiPushRegistar), which no served package holds.
// It will hand on to the tree's own Xiaomi push client once that compiles; until then it records the call.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
  public static void register(Context context, String appId, String appKey) {
    Log.i("MiPushRegistar", "register " + context.getPackageName() + " appId=" + appId);
  }
}
