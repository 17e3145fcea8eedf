// Stand-in for Umeng's Huawei push channel adapter (HuaWeiRegister), which no served package holds. It talks to no
// vendor push service: it logs the registration that the app asks for.
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public class HuaWeiRegister {
  public static void register(Context context) {
    Log.i("HuaWeiRegister", "register " + context.getPackageName());
  }
}
