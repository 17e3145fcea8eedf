/*
 * Lazily made singleton over one private SharedPreferences file; the first caller's application
 * context binds it, and later contexts are ignored.
 */
package com.alipay.sdk.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value pairs that the H5 bridge stores, kept in SharedPreferences.
 */
public class KeyValueStore {
    private static KeyValueStore instance;

    private final SharedPreferences prefs;

    private KeyValueStore(Context context) {
        prefs = context.getSharedPreferences("alipay_sdk_kv", Context.MODE_PRIVATE);
    }

    public static synchronized KeyValueStore getInstance(Context context) {
        if (instance == null) {
            instance = new KeyValueStore(context.getApplicationContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply updates memory at once, so a following get sees the value, and writes the file in
        // the background; a null value removes the key.
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key) {
        // A key never stored returns null.
        return prefs.getString(key, null);
    }
}
