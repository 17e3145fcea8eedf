/*
 * Encrypts a value with CipherUtil.getKey() and stores it under one key through
 * SharedPrefs.putAll, locking on SecureWriter.
 */
package com.alipay.sdk.oaid.storage;

import android.content.Context;

import com.alipay.sdk.core.util.StringUtils2;
import com.alipay.sdk.oaid.crypto.CipherUtil;

import java.util.HashMap;

public final class SecureWriter {

    public synchronized static void storeValue(Context context, String name,
            String key, String value) {
        // An empty name or key, or a null context, skips the write; errors are dropped silently.
        if (!StringUtils2.isEmpty(name) && !StringUtils2.isEmpty(key) && context != null) {
            try {
                String encryptedValue = CipherUtil.encrypt(CipherUtil.getKey(),value);
                HashMap map = new HashMap();
                map.put(key, encryptedValue);
                SharedPrefs.putAll(context, name, map);
            } catch (Throwable t) {
            }

        }
    }
}
