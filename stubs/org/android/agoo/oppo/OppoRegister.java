// Stand-in for Umeng's OPPO push channel adapter (OppoRegister), which no served package holds. It talks to no
// vendor push service: it logs the registration that the app asks for.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public class OppoRegister {
  public static void register(Context context, String appKey, String appSecret) {
    Log.i("OppoRegister", "register " + context.getPackageName() + " appKey=" + appKey);
  }
}
