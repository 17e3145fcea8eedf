/*
 * Builds the app-specific receive permission name by appending ".permission.MIPUSH_RECEIVE" to the
 * package name.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class PushPermissionHelper {
   public static String getReceivePermission(Context context) {
      return context.getPackageName() + ".permission.MIPUSH_RECEIVE";
   }
}
