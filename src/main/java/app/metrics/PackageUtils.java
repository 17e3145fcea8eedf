/*
 * Static helpers that query PackageManager for another package's version name, icon drawable and
 * icon resource id, each turning a missing package into null or 0. A further helper asks
 * ActivityManager whether the calling process is the app's main one. Nothing is cached, so every
 * call goes to the system services.
 */
package app.metrics;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Facts about installed packages and the current process.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The package's version name, or null when it is not installed. */
    public static String getVersionName(Context context, String packageName) {
        try {
            // Flags 0 requests only the basic PackageInfo; only versionName is read from it.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The package's launcher icon, or null when it is not installed. */
    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The package's icon resource id, or 0 when it is not installed. */
    public static int getAppIconRes(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).icon;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** True when this process is the app's main one, whose name is the package name. */
    public static boolean isMainProcess(Context context) {
        // Secondary processes declared in the manifest carry the package name plus a colon suffix,
        // so they fail the equals check below.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no ActivityManager or no process list the answer defaults to true, as it also does
        // below when no entry matches this pid.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
