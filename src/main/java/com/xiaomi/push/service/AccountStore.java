package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * Keeps each app's push account in the "mipush_account" preferences. No account server is
 * reached here: the account is made on the device the first time, and its key is handed to the
 * push server when the channel binds.
 */
public class AccountStore {
    private static final SecureRandom random = new SecureRandom();

    public static synchronized PushAccount getAccount(Context context, String packageName) {
        SharedPreferences prefs = context.getSharedPreferences("mipush_account", Context.MODE_PRIVATE);
        String accountId = prefs.getString(packageName + ".id", null);
        String security = prefs.getString(packageName + ".security", null);
        if (accountId == null || security == null) {
            accountId = (random.nextLong() & Long.MAX_VALUE) + "@xiaomi.com/" + PushIdUtils.newRandomId();
            security = PushIdUtils.newRandomId();
            prefs.edit().putString(packageName + ".id", accountId)
                    .putString(packageName + ".security", security).apply();
        }
        String appId = context.getSharedPreferences("mipush", Context.MODE_PRIVATE).getString("appId", null);
        return new PushAccount(accountId, security, appId, packageName);
    }
}
