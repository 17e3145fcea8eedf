/*
 * Runs keyed background jobs on one shared single-thread executor, so jobs never overlap. Each
 * scheduling call rejects a job whose key already has a future in the futures map, and cancel
 * frees the key. Repeating jobs are wrapped in PreferenceJob, which records each finished run in
 * shared preferences; scheduleRepeatingJob reads that time back so the first run comes one period
 * after the last recorded one.
 */
package app.metrics;

import android.content.Context;
import android.content.SharedPreferences;
import pushlib.core.common.utils.logger.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JobScheduler {
    private static volatile JobScheduler instance;
    private ScheduledThreadPoolExecutor executor;
    /**
     * Keyed by Job.getKey(); read and written only inside synchronized(lock).
     */
    Map<String, ScheduledFuture> futures;
    Object lock = new Object();
    SharedPreferences preferences;

    static class JobTask implements Runnable {
        Job job;

        public JobTask(Job job2) {
            this.job = job2;
        }

        // Subclasses override this; the base version throws.
        void onFinish() {
            throw null;
        }

        void onStart() {
        }

        /**
         * The order is onStart, then the job, then onFinish; if the job throws, onFinish is
         * skipped and, under scheduleAtFixedRate, later runs of that task are suppressed.
         */
        @Override // java.lang.Runnable
        public void run() {
            onStart();
            this.job.run();
            onFinish();
        }
    }

    public static abstract class Job implements Runnable {
        public abstract String getKey();
    }

    private JobScheduler(Context context) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        this.executor = scheduledThreadPoolExecutor;
        this.futures = new HashMap<>();
        this.preferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked lazy singleton; the volatile field publishes the built instance to other
     * threads, and only the first caller's context is used.
     */
    public static JobScheduler getInstance(Context context) {
        if (instance == null) {
            synchronized (JobScheduler.class) {
                if (instance == null) {
                    instance = new JobScheduler(context);
                }
            }
        }
        return instance;
    }

    private static String lastJobTimeKey(String str) {
        return "last_job_time" + str;
    }

    private ScheduledFuture getFuture(Job job) {
        synchronized (this.lock) {
            ScheduledFuture scheduledFuture = this.futures.get(job.getKey());
            if (scheduledFuture == null) {
                return null;
            }
            return scheduledFuture;
        }
    }

    public boolean schedule(Job job) {
        return scheduleOnceDelayed(job, 0);
    }

    public void execute(Runnable runnable) {
        executeDelayed(runnable, 0);
    }

    /**
     * The delay is in seconds; the runnable is not recorded in futures, so cancel cannot reach it.
     */
    public void executeDelayed(Runnable runnable, int i) {
        this.executor.schedule(runnable, (long) i, TimeUnit.SECONDS);
    }

    public boolean scheduleRepeating(Job job, int i) {
        return scheduleRepeatingWithOffset(job, i, 0);
    }

    public boolean scheduleRepeatingWithOffset(Job job, int i, int i2) {
        return scheduleRepeatingJob(job, i, i2, false);
    }

    /**
     * i is the period and i2 the initial delay, both in seconds; z true skips both the preference
     * read and PreferenceJob's write. E.g. period 3600, delay 0, last run 600 s ago: 600 < 3600,
     * so the first run waits 3000 s; a last run 4000 s ago keeps delay 0, as does a missing time
     * read as 0.
     */
    public boolean scheduleRepeatingJob(Job job, int i, int i2, boolean z) {
        if (job == null || getFuture(job) != null) {
            return false;
        }
        String lastJobTimeKey = lastJobTimeKey(job.getKey());
        PreferenceJob preferenceJob = new PreferenceJob(this, job, z, lastJobTimeKey);
        if (!z) {
            long j = this.preferences.getLong(lastJobTimeKey, 0);
            long abs = Math.abs(System.currentTimeMillis() - j) / 1000;
            if (abs < ((long) (i - i2))) {
                i2 = (int) (((long) i) - abs);
            }
        }
        try {
            ScheduledFuture scheduleAtFixedRate = this.executor.scheduleAtFixedRate(preferenceJob, (long) i2, (long) i, TimeUnit.SECONDS);
            synchronized (this.lock) {
                this.futures.put(job.getKey(), scheduleAtFixedRate);
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
        return true;
    }

    public boolean scheduleOnceDelayed(Job job, int i) {
        if (job == null || getFuture(job) != null) {
            return false;
        }
        ScheduledFuture schedule = this.executor.schedule(new OneShotJob(this, job), (long) i, TimeUnit.SECONDS);
        synchronized (this.lock) {
            this.futures.put(job.getKey(), schedule);
        }
        return true;
    }

    /**
     * Removes the key before cancelling so the job can be scheduled again; cancel(false) lets a
     * run in progress finish.
     */
    public boolean cancel(String str) {
        ScheduledFuture scheduledFuture;
        synchronized (this.lock) {
            scheduledFuture = this.futures.get(str);
            if (scheduledFuture == null) {
                return false;
            }
            this.futures.remove(str);
        }
        return scheduledFuture.cancel(false);
    }
}
