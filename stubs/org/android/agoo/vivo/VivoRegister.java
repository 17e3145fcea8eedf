// Stand-in for Umeng's vivo push channel adapter (VivoRegister), which no served package holds. It talks to no
// vendor push service: it logs the registration that the app asks for.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public class VivoRegister {
  public static void register(Context context) {
    Log.i("VivoRegister", "register " + context.getPackageName());
  }
}
