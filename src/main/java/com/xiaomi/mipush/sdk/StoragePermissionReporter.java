/*
 * Reports to Logger2 a PermissionReport built from the static listener and the app's storage
 * permission state. setListener stores a handler and reports at once; reportState can be called
 * again to refresh.
 */
package com.xiaomi.mipush.sdk;

import pushkit.base.common.util.log.LogHandler;
import pushlib.core.common.utils.logger.Logger2;
import pushkit.base.core.PermissionReport;
import pushkit.base.core.PermissionState;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class StoragePermissionReporter {
    private static boolean skipPermissionCheck;
    private static LogHandler listener;

    protected static LogHandler getListener() {
        return listener;
    }

    /**
     * Checks only whether the manifest requests WRITE_EXTERNAL_STORAGE, not whether it is granted;
     * any failure reading package info counts as absent.
     */
    private static boolean hasStoragePermission(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            String[] permissions = pi.requestedPermissions;
            if (permissions != null) {
                for (String p : permissions) {
                    if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(p))
                        return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static void setListener(Context context, LogHandler logHandler) {
        listener = logHandler;
        reportState(context);
    }

    public static void reportState(Context context) {
        boolean hasListener = listener != null;
        // With skipPermissionCheck set both parts are sent as null even if a listener exists;
        // otherwise the listener goes if set and the state only if the permission is requested.
        boolean hasPermission = !skipPermissionCheck;
        if (hasPermission) {
            hasPermission = hasStoragePermission(context);
        } else {
            hasListener = false;
        }
        Logger2.report(new PermissionReport(hasListener ? listener : null,
                hasPermission ? PermissionState.fromContext(context) : null
        ));
    }
}
