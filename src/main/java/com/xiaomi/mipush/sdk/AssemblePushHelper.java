/*
 * Static helpers for assemble push: a readiness flag, registration through the manager SwitchState
 * returns for ASSEMBLE_PUSH_HUAWEI, and a reconnect throttle. recordConnectTime and
 * shouldReconnect share "last_connect_time" in the private "mipush_extra" preferences and both
 * lock the class.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class AssemblePushHelper {
    private static boolean assembleReady = false;

    /**
     * Whether assemble push is ready.
     */
    public static boolean isAssembleReady() {
        return assembleReady;
    }

    /**
     * 为华为的推送服务注册。
     */
    public static void registerHuawei(Context context) {
        AssemblePushManager pushPlatform = SwitchState.getInstance(context).getPlatform(AssemblePushPlatform.ASSEMBLE_PUSH_HUAWEI);
        if (pushPlatform != null) {
            pushPlatform.register();
        }
    }

    public static synchronized void recordConnectTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        sp.edit().putLong("last_connect_time", System.currentTimeMillis()).commit();
    }

    public static synchronized boolean shouldReconnect(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        long lastConnTime = sp.getLong("last_connect_time", -1);
        // With no stored time the default -1 makes the gap huge, so the first check returns true;
        // abs also treats a clock set back by over 5 s as due.
        if (Math.abs(System.currentTimeMillis() - lastConnTime) > 5 * 1000) {
            return true;
        }
        return false;
    }
}
