/*
 * Stores and reads string values in the default SharedPreferences, passing each value through
 * TripleDes with a key taken from the package name. getKey computes that key once and caches it in
 * a static field. putString2 encrypts before writing and getString5 decrypts after reading, and
 * each also passes the preference name to TripleDes. Both methods are synchronized on the class
 * and log errors rather than throw.
 */
package com.alipay.sdk.core.util2;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alipay.sdk.core.context.BizContext;
import com.alipay.sdk.core.crypto.TripleDes;
import com.alipay.sdk.core.log.BizLogger;

/**
 * Encrypted SharedPreferences wrapper using triple DES.
 */
public class EncryptedPrefs {
    /**
     * Cached after the first computation and shared by every later caller, whatever context it
     * passes.
     */
    public static String key;

    public static String getKey(Context context) {
        if (TextUtils.isEmpty(key)) {
            String pkgName = "";
            try {
                pkgName = context.getApplicationContext().getPackageName();
            } catch (Throwable ex) {
                AppLogger.logThrowable(ex);
            }
            // The package name is padded and cut to exactly 24 characters. A 15-character name
            // keeps all 15 plus 9 padding characters, and a name of 24 or more is truncated.
            key = (pkgName + "0000000000000000000000000000").substring(0, 24);
        }
        return key;
    }

    public static synchronized void putString2(BizContext sdkContext, Context context, String name, String value) {
        try {
            String encrypted = TripleDes.encrypt(getKey(context), value, name);
            // An empty encrypted result for a non-empty value is logged, but the empty result is
            // still written.
            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(encrypted)) {
                BizLogger.logError(sdkContext, "", "TriDesDecryptError",
                    String.format("", name, value));
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(name, encrypted).apply();
        } catch (Throwable ex) {
            AppLogger.logThrowable(ex);
        }
    }

    public static synchronized String getString5(BizContext sdkContext, Context context, String name, String defaultVal) {
        String result = null;
        try {
            String stored = PreferenceManager.getDefaultSharedPreferences(context).getString(name, defaultVal);
            // When the name is absent, the default value is what gets decrypted, so it must
            // already be in encrypted form to come back readable.
            if (!TextUtils.isEmpty(stored)) {
                result = TripleDes.decrypt(getKey(context), stored, name);
            }
            if (!TextUtils.isEmpty(stored) && TextUtils.isEmpty(result)) {
                BizLogger.logError(sdkContext, "", "TriDesEncryptError",
                    String.format("", name, stored));
            }
        } catch (Exception ex) {
            AppLogger.logThrowable(ex);
        }
        // Null when nothing is stored, when decryption yields nothing, or when an exception
        // occurs.
        return result;
    }
}
