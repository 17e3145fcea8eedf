/*
 * Keeps a single in-memory map of string preferences, keyed by file name and then key, in front of
 * SharedPreferences. putString updates the map at once and posts a PutStringTask to the main
 * looper, which commits the value to disk later. getString3 checks the map first and reads
 * SharedPreferences only on a miss. All map access goes through synchronized methods of the one
 * instance.
 */
package app.metrics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PrefCache {
    private volatile static PrefCache instance;
    Context context;
    private Handler handler;
    private Map<String, Map<String, String>> cache;
    /**
     * The handler is bound to the main looper, so every queued disk commit runs on the main
     * thread.
     */
    private PrefCache(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        this.cache = new HashMap<>();
    }

    /**
     * The first caller's Context is stored for the life of the instance, and Context arguments
     * from later calls are ignored.
     */
    public static PrefCache getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefCache.class) {
                if (instance == null) {
                    instance = new PrefCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns "" for an empty file or key; a file map with no entry for key yields null.
     */
    private synchronized String getCached(String file, String key) {
        if (cache == null || TextUtils.isEmpty(file) || TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            final Map<String, String> values = cache.get(file);
            if (values != null) {
                return values.get(key);
            }
        } catch (Throwable t) {
        }
        return "";
    }

    private synchronized void putCached(String file, String key, String value) {
        if(cache == null) {
            cache = new HashMap<>();
        }
        Map<String, String> values = cache.get(file);
        if(values == null) {
            values = new HashMap<>();
        }
        values.put(key, value);
        cache.put(file, values);
    }


    /**
     * An empty or null cached value counts as a miss, so the read falls back to the stored value
     * or defValue.
     */
    public synchronized String getString3(String file, String key, String defValue) {
        String val = getCached(file, key);
        if (!TextUtils.isEmpty(val)) {
            return val;
        }
        SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_MULTI_PROCESS);
        return prefs.getString(key, defValue);
    }

    public synchronized void putString(String file, String key, String value) {
        putCached(file, key, value);
        handler.post(new PutStringTask(this, file, key, value));
    }
}
