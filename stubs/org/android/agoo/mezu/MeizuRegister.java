// Stand-in for Umeng's Meizu push channel adapter (MeizuRegister), which no served package holds. It talks to no
// vendor push service: it logs the registration that the app asks for.
package org.android.agoo.mezu;

import android.content.Context;
import android.util.Log;

public class MeizuRegister {
  public static void register(Context context, String appId, String appKey) {
    Log.i("MeizuRegister", "register " + context.getPackageName() + " appId=" + appId);
  }
}
