/*
 * Single shared wrapper for reading and writing one long or string value in a named
 * SharedPreferences file. Each call opens the file by name with mode 4. Reads fall back to the
 * caller's default on any error. Writes commit at once, and all four methods are synchronized on
 * the one instance.
 */
package app.metrics;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private Context context;
    private static volatile PrefsStore instance = null;

    private PrefsStore(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation on a volatile field. The context from the first call is kept for the
     * life of the process, and contexts passed in later calls are ignored.
     */
    public static PrefsStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    instance = new PrefsStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * Any Throwable, including a stored value of another type, yields defaultValue instead of an
     * exception.
     */
    public synchronized long getLong2(String name, String key, long defaultValue) {
        try {
            return context.getSharedPreferences(name, 4).getLong(key, defaultValue);
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    public synchronized String getString2(String name, String key, String defaultValue) {
        try {
            return context.getSharedPreferences(name, 4).getString(key, defaultValue);
        } catch (Throwable th) {
            return defaultValue;
        }
    }

    /**
     * commit() writes synchronously on the calling thread; its success flag is discarded, and
     * errors are not caught here, unlike in the getters.
     */
    public synchronized void putLong(String name, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, 4).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public synchronized void putString(String name, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, 4).edit();
        editor.putString(key, value);
        editor.commit();
    }
}
