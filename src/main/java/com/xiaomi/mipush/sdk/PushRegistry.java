/*
 * Both handlers are static and share the callbacks map, keyed by app id, which holds hybrid app
 * configs waiting for a registration result. handleRegister, on result code 0 with a config on
 * file, stores the new reg id and secret in it and persists it through PushConfigManager. Both
 * handlers then build a command message through MiPushMessageHelper.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.PushActionRegistration;
import app.metrics.ReportSource;
import app.metrics.PushActionUnRegistration;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores hybrid app configs on registration results and builds the matching command messages.
 */
public class PushRegistry {
    private static Map<String, PushConfigManager.AppConfig> callbacks = new HashMap<>();
    private static Map<String, Long> timestamps = new HashMap<>();
    private static RegistrationHandle handler;

    public static void handleRegister(Context context, PushActionRegistration registration) {
        String id = registration.getAppId();

        // A nonzero result code skips the store step, yet the command below is still built.
        if (registration.getResultCode() == 0) {
            PushConfigManager.AppConfig config = callbacks.get(id);
            if (config != null) {
                config.setRegIdAndSecret(registration.regId, registration.regSecret);
                PushConfigManager.getInstance(context).saveHybridAppInfo(id, config);
            }
        }

        // The reg id goes into the command as a one-item list, or as null when it is empty, so a
        // failed registration still builds a command with no ids.
        List<String> regIds = null;
        String regId = registration.regId;
        if (!TextUtils.isEmpty(regId)) {
            regIds = new ArrayList<>();
            regIds.add(regId);
        }
        MiPushMessageHelper.buildCommandMessage(ReportSource.COMMAND_REGISTER.command, regIds,
                registration.category, registration.extra, null, null);
        if (handler != null) {
            // the handle offers no callbacks
            throw new NullPointerException();
        }
    }

    public static void handleUnregister(Context context, PushActionUnRegistration unregistration) {
        MiPushMessageHelper.buildCommandMessage(ReportSource.COMMAND_UNREGISTER.command, null,
                unregistration.category, unregistration.extra, null, null);
        unregistration.invalidate();
        if (handler != null) {
            // the handle offers no callbacks
            throw new NullPointerException();
        }
    }

    public static class RegistrationHandle {}
}
