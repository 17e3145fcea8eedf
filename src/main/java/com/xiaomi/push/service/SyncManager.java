/*
 * Process-wide store for keyed periodic TimedJobs and their settings, held in the "sync"
 * SharedPreferences. scheduleJob admits one pending job per key and hands it to JobScheduler with
 * a random delay of 10 to 39. A running job needs the singleton and a network connection. It then
 * executes only if its interval has passed since its stored timestamp, or if the HexUtils feature
 * check passes, and it writes the new timestamp first. onTrigger starts a SyncJobRunner at most
 * once an hour, and not while syncing is set.
 */
package com.xiaomi.push.service;

import app.metrics.EditorUtils;
import app.metrics.HexUtils;
import app.metrics.JobScheduler;
import app.metrics.NetworkUtils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

public final class SyncManager implements SyncTrigger {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile SyncManager instance;
    Context appContext;
    private SharedPreferences prefs;
    /**
     * Keyed by TimedJob.key. putIfAbsent makes a second job with the same key a no-op.
     */
    ConcurrentHashMap<String, TimedJob> pendingJobs = new ConcurrentHashMap<>();
    private long lastSyncTime = 0;
    volatile boolean syncing = false;

    public static SyncManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SyncManager.class) {
                if (instance == null) {
                    instance = new SyncManager(context);
                }
            }
        }
        return instance;
    }

    private SyncManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.prefs = context.getSharedPreferences("sync", Context.MODE_PRIVATE);
    }

    public String getConfig(String key, String subKey) {
        // Settings are stored under "key:subKey"; a missing value reads as "".
        return this.prefs.getString(key + ":" + subKey, "");
    }

    public void scheduleJob(TimedJob timedJob) {
        if (this.pendingJobs.putIfAbsent(timedJob.key, timedJob) == null) {
            JobScheduler.getInstance(this.appContext).executeDelayed(timedJob, (int) (Math.random() * 30.0d) + 10);
        }
    }

    public void setConfig(String key, String subKey, String value) {
        EditorUtils.applyEditor(instance.prefs.edit().putString(key + ":" + subKey, value));
    }

    public static abstract class TimedJob implements Runnable {
        String key;
        long intervalMillis;

        abstract void execute(SyncManager syncManager);

        TimedJob(String key, long intervalMillis) {
            this.key = key;
            this.intervalMillis = intervalMillis;
        }

        @Override
        public void run() {
            if (SyncManager.instance == null) {
                return;
            }
            Context context = SyncManager.instance.appContext;
            if (!NetworkUtils.isNetworkConnected(context)) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Example: with an interval of 3600000 and no stored timestamp (0), the difference is
            // the full current time, so the first run executes. A run 10 minutes after the last
            // one returns early unless the feature check is on.
            if (currentTimeMillis - SyncManager.instance.prefs.getLong(":ts-" + this.key, 0L) <= this.intervalMillis && !HexUtils.isFeatureEnabled(context)) {
                return;
            }
            // The timestamp is written before execute, so a run that fails still waits a full
            // interval before the next one.
            EditorUtils.applyEditor(SyncManager.instance.prefs.edit().putLong(":ts-" + this.key, System.currentTimeMillis()));
            execute(SyncManager.instance);
        }
    }

    @Override
    public void onTrigger() {
        if (this.syncing) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // at most once an hour
        if (currentTimeMillis - this.lastSyncTime < 3600000L) {
            return;
        }
        // lastSyncTime is set before the flag, so a second trigger within the hour returns early
        // even after syncing is cleared.
        this.lastSyncTime = currentTimeMillis;
        this.syncing = true;
        JobScheduler.getInstance(this.appContext).executeDelayed(new SyncJobRunner(this), (int) (Math.random() * 10.0d));
    }
}
