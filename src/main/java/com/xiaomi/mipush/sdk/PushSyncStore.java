/*
 * Keeps two kinds of state behind two locks. Per-key retry counts live in an in-memory list
 * guarded by that list and are lost when the process ends. Per-PushAction status strings live in
 * the "mipush_extra" preferences, guarded by the instance. When the server accepts a push on/off
 * request, PushMessageHandler marks its action "synced" with setStatus and drops its request id
 * with removeKey.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton holding per-key counters in memory plus string values in the "mipush_extra"
 * preferences.
 */
public class PushSyncStore {
    /**
     * Volatile so the double-checked creation in getInstance never hands out a partly built
     * object.
     */
    private static volatile PushSyncStore instance;
    /**
     * Holds each key at most once, since addKey and incrementRetryCount remove a matching entry
     * before adding; every lookup is a linear scan.
     */
    private List<PushKey> retryCounts = new ArrayList<>();
    private Context context;

    private PushSyncStore(Context context) {
        // Falls back to the given context when there is no application context.
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
    }

    public static PushSyncStore getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is kept, and later contexts are ignored;
            // PushMessageHandler also locks this same class object.
            synchronized (PushSyncStore.class) {
                if (instance == null) {
                    instance = new PushSyncStore(context);
                }
            }
        }

        return instance;
    }

    /**
     * Returns 0 for an unknown key. Lookups use a probe with only the key set, so they rely on
     * PushKey equality matching by key alone.
     */
    public int getRetryCount(String key) {
        synchronized (this.retryCounts) {
            PushKey probe = new PushKey();
            probe.key = key;
            // The list is scanned twice, once in contains and once in the loop; a key at count 2
            // returns 2.
            if (this.retryCounts.contains(probe)) {
                Iterator<PushKey> entryIter = this.retryCounts.iterator();

                while (entryIter.hasNext()) {
                    PushKey entry = entryIter.next();
                    if (entry.equals(probe)) {
                        return entry.typeCode;
                    }
                }
            }

            return 0;
        }
    }

    /**
     * Returns "" when the key was never stored. Locked on this object, not on the counter list.
     */
    public synchronized String getStatus(PushAction key) {
        // Reads the same file that MiPushHelper and LocalInfoSyncTask use, keyed by the action's
        // enum name, e.g. "ENABLE_PUSH".
        SharedPreferences sp = this.context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        return sp.getString(key.name(), "");
    }

    public synchronized void setStatus(PushAction key, String value) {
        SharedPreferences sp = this.context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously; a read right after still sees the value in
        // memory.
        sp.edit().putString(key.name(), value).apply();
    }

    public boolean containsKey(String key) {
        synchronized (this.retryCounts) {
            PushKey entry = new PushKey();
            entry.key = key;
            return this.retryCounts.contains(entry);
        }
    }

    /**
     * Replaces any existing entry, so the count resets to 0 and the entry moves to the end of the
     * list.
     */
    public void addKey(String key) {
        synchronized (this.retryCounts) {
            PushKey entry = new PushKey();
            entry.typeCode = 0;
            entry.key = key;
            if (this.retryCounts.contains(entry)) {
                this.retryCounts.remove(entry);
            }

            this.retryCounts.add(entry);
        }
    }

    /**
     * An unknown key is added as the new probe after one increment from its initial count.
     */
    public void incrementRetryCount(String key) {
        synchronized (this.retryCounts) {
            PushKey entry = new PushKey();
            entry.key = key;
            if (this.retryCounts.contains(entry)) {
                Iterator<PushKey> entryIter = this.retryCounts.iterator();

                while (entryIter.hasNext()) {
                    PushKey existing = entryIter.next();
                    if (entry.equals(existing)) {
                        // The stored entry is taken so the increment changes its count rather than
                        // the probe's. Example: "k" at count 1 becomes 2 and moves to the end of
                        // the list.
                        entry = existing;
                        break;
                    }
                }
            }

            ++entry.typeCode;
            // Remove, then add, so each key appears only once and the entry moves to the end.
            this.retryCounts.remove(entry);
            this.retryCounts.add(entry);
        }
    }

    /**
     * Has no effect when the key is absent.
     */
    public void removeKey(String key) {
        synchronized (this.retryCounts) {
            PushKey entry = new PushKey();
            entry.key = key;
            if (this.retryCounts.contains(entry)) {
                this.retryCounts.remove(entry);
            }

        }
    }
}
