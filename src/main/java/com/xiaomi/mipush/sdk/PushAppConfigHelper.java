/*
 * Builds the assemble-push manager for a platform by reflection, using the class and method names
 * held in the registry's ManagerInfo and passing the context to that call.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.ReflectUtils;
import com.xiaomi.mipush.sdk.AssemblePushRegistry.ManagerInfo;

import android.content.Context;
import android.text.TextUtils;

public class PushAppConfigHelper {
    public static AssemblePushManager getConfig(Context context, AssemblePushPlatform type) {
        return loadConfig(context, type);
    }

    private static AssemblePushManager loadConfig(Context context, AssemblePushPlatform AssemblePushPlatform) {
        ManagerInfo managerInfo = AssemblePushRegistry.getManagerInfo(AssemblePushPlatform);
        // Returns null when the platform has no entry or either name is empty. Otherwise the
        // result is cast, which throws if the created object is not an AssemblePushManager.
        if (managerInfo != null && !TextUtils.isEmpty(managerInfo.className) && !TextUtils.isEmpty(managerInfo.methodName)) {
            return (AssemblePushManager) ReflectUtils.newInstance(managerInfo.className, managerInfo.methodName, context);
        } else {
            return null;
        }
    }
}
