/*
 * Runnable that writes one string preference through the Context held by PrefCache; PrefCache
 * queues it after updating its in-memory map.
 */
package app.metrics;

import android.content.Context;
import android.content.SharedPreferences;

class PutStringTask implements Runnable {
    final PrefCache prefCache;
    final String prefsName, key, value;

    PutStringTask(PrefCache prefCache, String prefsName, String key, String value) {
        this.prefCache = prefCache;
        this.prefsName = prefsName;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        SharedPreferences p = prefCache.context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = p.edit();
        editor.putString(key, value);
        // commit blocks until the write finishes on whichever thread runs this task.
        editor.commit();
    }
}
