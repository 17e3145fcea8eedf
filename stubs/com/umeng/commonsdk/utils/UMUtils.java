// Stand-in for the Umeng common SDK's UMUtils (com.umeng.umsdk:common), which no served package holds.
package com.umeng.commonsdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class UMUtils {

  /** True when this process is the app's main process (its name is the package name). */
  public static boolean isMainProgress(Context context) {
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (manager.getRunningAppProcesses() != null) {
      for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
        if (info.pid == Process.myPid()) {
          return context.getPackageName().equals(info.processName);
        }
      }
    }
    return false;
  }
}
