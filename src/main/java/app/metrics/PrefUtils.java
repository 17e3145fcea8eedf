/*
 * Static helpers for booleans in the default SharedPreferences and for null-guarded map inserts.
 * init does nothing, so the get and put methods act directly on the default preferences.
 */
package app.metrics;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Map;

public abstract class PrefUtils {
    public static void init(Context context) {
    }

    public static void putBoolean2(Context context, String key, boolean defValue) {
        init(context);
        // commit writes synchronously on the calling thread.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key,defValue).commit();
    }

    /**
     * The put is skipped when the map, key or value is null.
     */
    public static void putIfNotNull(Map<String, String> params, String key, String value) {
        if (params != null && key != null && value != null) {
            params.put(key, value);
        }
    }

    public static boolean getBoolean2(Context context, String key, boolean defaultVal) {
        init(context);
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultVal);

    }


}
