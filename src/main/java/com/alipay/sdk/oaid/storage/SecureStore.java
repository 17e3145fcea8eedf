/*
 * Reads and writes single string values in a named SharedPreferences file. Values are encrypted
 * with CipherUtil.getKey() on write and decrypted on read. Both methods lock on the class and
 * swallow every Throwable, so a failure shows only as a null result or an unsaved value.
 */
package com.alipay.sdk.oaid.storage;

import android.content.Context;

import com.alipay.sdk.core.util.StringUtils2;
import com.alipay.sdk.oaid.crypto.CipherUtil;

import java.util.HashMap;
import java.util.Map;

public class SecureStore {

    /**
     * 读取加密数据
     *
     * @param context Context
     * @param name String 文件名
     * @param key  String 键
     * @return 值
     */
    public static String readValue(Context context, String name, String key) {
        synchronized (SecureStore.class) {
            String result = null;
            // A null context, or an empty file name or key, returns null without touching storage.
            if (context == null || StringUtils2.isEmpty(name) || StringUtils2.isEmpty(key)) {
                return null;
            }

            try {
                // An absent key reads as "", which counts as missing and skips decryption, so the
                // result stays null.
                String tmp = SharedPrefs.getString4(context, name, key, "");
                if (!StringUtils2.isEmpty(tmp)) {
                    result = CipherUtil.decrypt(CipherUtil.getKey(),tmp);
                }
            } catch (Throwable t) {
                // ignore
            }
            return result;
        }
    }

    /**
     * 加密保存数据
     *
     * @param context Context
     * @param name String 文件名
     * @param key  String 键
     * @param value 待保存的数据
     */
    public static void writeValue(Context context, String name,
                                  String key, String value) {
        synchronized (SecureStore.class) {
            if (StringUtils2.isEmpty(name) || StringUtils2.isEmpty(key) 
                    || context == null) {
                return;
            }

            try {
                String encryptedValue = CipherUtil.encrypt(CipherUtil.getKey(),value);
                Map<String, String> map = new HashMap<String, String>();
                map.put(key, encryptedValue);
                // Only this one key is written; other keys already in the file are kept.
                SharedPrefs.putAll(context, name, map);
            } catch (Throwable t) {
                // ignore
            }
        }
    }
}
