/*
 * Persists one cookie entry as JSON in private SharedPreferences under a single key. init must run
 * first: it opens the preferences once and queues a loader, and each later onSetCookie queues a
 * save task under the same REPEAT_ID. The loaded entry sits in cookieEntry, which these tasks
 * share.
 */
package net.garvevia.monitor;

import app.net.config.RepeatExecutor;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Watches one tracked cookie: the stored entry is loaded at init, and each Set-Cookie header that
 * carries a cookie of that name is saved into it. The work runs in order on one RepeatExecutor
 * thread.
 */
public class CookieMonitor {
    private static final String PREFS_NAME = "anet_cookie_monitor";
    private static final String KEY_ENTRY = "entry";
    private static final int REPEAT_ID = PREFS_NAME.hashCode();

    static volatile CookieEntry cookieEntry;
    private static volatile SharedPreferences prefs;

    public static synchronized void init(Context context) {
        // A second init keeps the existing prefs and queues no second loader.
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            RepeatExecutor.dispatch(REPEAT_ID, new CookieStoreLoader());
        }
    }

    public static void onSetCookie(String cookieString) {
        // Headers that arrive before init are dropped, not queued.
        if (prefs != null) {
            RepeatExecutor.dispatch(REPEAT_ID, new CookieMonitorSaveTask(cookieString));
        }
    }

    /**
     * Needs init to have run, since prefs is null until then; returns null when no entry was ever
     * saved.
     */
    static String readCookieString() {
        return prefs.getString(KEY_ENTRY, null);
    }

    /**
     * The tracked cookie, stored as a JSON object.
     */
    static class CookieEntry {
        final String name;
        String value;
        String domain;
        String rawCookie;

        CookieEntry(String stored) throws JSONException {
            JSONObject json = new JSONObject(stored);
            // name is required: getString throws JSONException when it is missing, while the other
            // fields fall back to null.
            this.name = json.getString("name");
            this.value = json.optString("value", null);
            this.domain = json.optString("domain", null);
            this.rawCookie = json.optString("rawCookie", null);
        }

        void save() throws JSONException {
            // JSONObject.put drops a key whose value is null, and the constructor reads a missing
            // key back as null, so null fields survive a save and reload.
            JSONObject json = new JSONObject().put("name", this.name).put("value", this.value).put("domain", this.domain).put("rawCookie", this.rawCookie);
            prefs.edit().putString(KEY_ENTRY, json.toString()).apply();
        }
    }
}
