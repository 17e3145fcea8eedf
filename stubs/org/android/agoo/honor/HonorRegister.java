// Stand-in for Umeng's Honor push channel adapter (HonorRegister), which no served package holds. It talks to no
// vendor push service: it logs the registration that the app asks for.
package org.android.agoo.honor;

import android.content.Context;
import android.util.Log;

public class HonorRegister {
  public static void register(Context context) {
    Log.i("HonorRegister", "register " + context.getPackageName());
  }
}
