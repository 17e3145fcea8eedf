/*
 * Helpers over private-mode SharedPreferences files: one reads a single string, the other writes a
 * map of strings.
 */
package com.alipay.sdk.oaid.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

/**
 * SharedPreferences 读取与写入
 */
public final class SharedPrefs {
	public static String getString4(Context context, String name, String key,
                                    String defaultValue) {
		// The file is opened by name, and a missing key gives defaultValue.
		return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue);
	}

	public static void putAll(Context context, String name, Map<String, String> map) {
		SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
		if (editor != null) {
			Iterator<String> iterator = map.keySet().iterator();

			while (iterator.hasNext()) {
				String entryKey = iterator.next();
				editor.putString(entryKey, map.get(entryKey));
			}

			// commit applies all the puts together and writes on the calling thread.
			editor.commit();
		}
	}
}
