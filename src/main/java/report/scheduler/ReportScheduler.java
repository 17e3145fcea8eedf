/*
 * Coordinates the collection of text events and perf samples. Callers add records, which are
 * queued on one single-threaded executor, so cache writes, flushes and uploads run one at a time
 * in submission order. Each save either flushes its cache at once when ten or more items are
 * pending or posts a delayed flush job. The repeating upload jobs are scheduled through
 * JobScheduler with a period of at least 1800. The caches are assigned only in setup, and until
 * then saves drop their records; the config is loaded lazily if setup has not supplied one.
 */
package report.scheduler;

import app.metrics.DeviceUtils;
import app.metrics.JobScheduler;
import app.metrics.PerfReporter;
import app.metrics.PrefsStore;
import app.metrics.ReportFiles;
import app.metrics.StringUtils2;
import app.metrics.UploadTask;

import android.content.Context;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.report.model.PerfStatMessage;
import app.metrics.report.model.ReportConfig;
import app.metrics.report.model.StatMessage;
import app.metrics.report.model.TextStatMessage;
import app.metrics.report.cache.EventCache;
import app.metrics.report.cache.PerfCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReportScheduler {


    /**
     * Volatile so the double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile ReportScheduler instance;

    /**
     * Delay passed to scheduleOnceDelayed for the deferred flush jobs: 30 on devices DeviceUtils
     * reports as slow, otherwise 10.
     */
    private static final int RETRY_DELAY = DeviceUtils.isSlowDevice() ? 30 : 10;

    private String processName;
    /**
     * A single thread, so submit, flush and upload tasks never run in parallel and keep their
     * queue order.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    private Context context;

    private ReportConfig reportConfig;
    private EventCache eventCache;
    private PerfCache perfCache;
    /**
     * Pending perf records grouped by an outer key and then an inner key; handed to
     * perfCache.restorePerf in setup and summed by countPendingPerfEvents.
     */
    private HashMap<String, HashMap<String, StatMessage>> pendingPerfEvents = new HashMap<>();
    /**
     * Pending text events kept as lists under each key; handed to eventCache.restore in setup and
     * counted by countPendingEvents.
     */
    private HashMap<String, ArrayList<StatMessage>> pendingEvents = new HashMap<>();


    private ReportScheduler(Context context) {
        this.context = context;
    }

    /**
     * Sums all list sizes and treats a null list as empty; for example, lists of 3 and 4 give 7.
     * PerfUploadJob and saveEventRecord use the total to decide whether to flush.
     */
    final int countPendingEvents() {
        int n = 0;
        if (null != pendingEvents) {
            for (String date : pendingEvents.keySet()) {
                ArrayList<StatMessage> list = pendingEvents.get(date);
                n += list != null ? list.size() : 0;
            }
        }
        return n;
    }

    /**
     * Double-checked lazy singleton: only the context from the first call is kept, and later
     * contexts are ignored.
     */
    public static ReportScheduler getInstance(Context context) {
        if (null == instance) {
            synchronized (ReportScheduler.class) {
                if (null == instance) {
                    instance = new ReportScheduler(context);
                }
            }
        }
        return instance;

    }

    /**
     * Schedules the job to run once after the delay; used for the deferred flush jobs.
     */
    private void postTask(JobScheduler.Job task, int delay) {
        JobScheduler.getInstance(context).scheduleOnceDelayed(task, delay);
    }

    /**
     * Unlike countPendingEvents, this sums the count field of each PerfStatMessage rather than the
     * number of entries, and skips entries of other types; two entries with counts 3 and 4 give 7.
     */
    final int countPendingPerfEvents() {
        int n = 0;
        if (null != pendingPerfEvents) {
            for (String date : pendingPerfEvents.keySet()) {
                HashMap<String, StatMessage> list = pendingPerfEvents.get(date);
                if (null != list) {
                    for (String key : list.keySet()) {
                        StatMessage stat = list.get(key);
                        if (stat instanceof PerfStatMessage) {
                            PerfStatMessage perf = (PerfStatMessage) stat;
                            long count = perf.count;
                            n += count;
                        }
                    }
                }
            }
        }
        return n;
    }

    /**
     * Any exception, including one raised while setup has not yet set the cache, is caught and
     * only logged, so the executor thread keeps running.
     */
    void flushEventCache() {
        try {
            eventCache.flush();
        } catch (Exception e) {
            Logger2.error("we: " + e.getMessage());
        }
    }

    /**
     * Runs on the executor via PerfSubmitTask; while no perf cache is set, the record is dropped.
     */
    void savePerfRecord(PerfStatMessage perf) {
        if (null != perfCache) {
            perfCache.addRecord(perf);
            int n = countPendingPerfEvents();
            // At 10 or more, the cache is flushed now and any pending delayed job with the
            // EventUploadJob key is cancelled; at 9, an EventUploadJob is posted instead to flush
            // after RETRY_DELAY.
            if (n >= 10) {
                flushPerfCache();
                JobScheduler.getInstance(context).cancel("100889");
            } else {
                postTask(new EventUploadJob(this), RETRY_DELAY);
            }
        }
    }

    /**
     * Runs on the executor via EventSubmitTask; mirrors savePerfRecord but counts list entries,
     * flushes the event cache and uses the PerfUploadJob class and key.
     */
    void saveEventRecord(TextStatMessage stat) {
        if (null != eventCache) {
            eventCache.addRecord(stat);
            int n = countPendingEvents();
            if (n >= 10) {
                flushEventCache();
                JobScheduler.getInstance(context).cancel("100888");
            } else {
                postTask(new PerfUploadJob(this), RETRY_DELAY);
            }
        }
    }

    /**
     * Raises the configured interval to at least 1800 and, when the last recorded event upload is
     * older than one period, runs one upload shortly before the repeating schedule takes over.
     */
    private void scheduleEventUpload() {
        if (!getInstance(context).getReportConfig().isEventEnabled()) {
            return;
        }
        app.metrics.EventUploadTask task = new app.metrics.EventUploadTask(context);
        int period = (int) getInstance(context).getReportConfig().getEventInterval();
        if (period < 1800) {
            period = 1800;
        }
        // A missing timestamp reads as 0, so a device with no recorded upload is treated as
        // overdue.
        long lastUpload = PrefsStore.getInstance(context).getLong2("sp_client_report_status", "event_last_upload_time", 0L);
        long now = System.currentTimeMillis();
        // Example: with period 1800 the threshold is 1,800,000 ms, so an upload 40 minutes ago
        // triggers the one-off run and an upload 20 minutes ago does not.
        if (now - lastUpload > 1000 * period) {
            JobScheduler.getInstance(context).executeDelayed(new EventUploadTask(this, task), 10);
        }
        // Uses the class lock shared with schedulePerfUpload, so concurrent reschedules do not
        // interleave; if scheduleRepeating reports failure, the job keyed 100886 is cancelled and
        // scheduling is tried once more.
        synchronized (ReportScheduler.class) {
            if (!JobScheduler.getInstance(context).scheduleRepeating(task, period)) {
                JobScheduler.getInstance(context).cancel("100886");
                JobScheduler.getInstance(context).scheduleRepeating(task, period);
            }
        }

    }

    /**
     * Same catch-and-log handling as flushEventCache, applied to the perf cache.
     */
    void flushPerfCache() {
        try {
            perfCache.flush();
        } catch (Exception e) {
            Logger2.error("wp: " + e.getMessage());
        }
    }

    /**
     * Perf counterpart of scheduleEventUpload: it uses the same 1800 floor, an overdue check on
     * perf_last_upload_time, a delay of 15 for the one-off run and the key 100887 for the retry.
     */
    private void schedulePerfUpload() {
        if (!getInstance(context).getReportConfig().isPerfEnabled()) {
            return;
        }
        PerfReporter task = new PerfReporter(context);
        int period = (int) getInstance(context).getReportConfig().getPerfInterval();
        if (period < 1800) {
            period = 1800;
        }
        long lastUpload = PrefsStore.getInstance(context).getLong2("sp_client_report_status", "perf_last_upload_time", 0L);
        long now = System.currentTimeMillis();
        if (now - lastUpload > 1000 * period) {
            JobScheduler.getInstance(context).executeDelayed(new PerfUploadTask(this, task), 15);
        }
        synchronized (ReportScheduler.class) {
            if (!JobScheduler.getInstance(context).scheduleRepeating(task, period)) {
                JobScheduler.getInstance(context).cancel("100887");
                JobScheduler.getInstance(context).scheduleRepeating(task, period);
            }
        }
    }

    /**
     * Disabled events are dropped here on the caller thread; the save itself happens later on the
     * executor.
     */
    public void addEventRecord(TextStatMessage stat) {
        if (getReportConfig().isEventEnabled()) {
            executor.execute(new EventSubmitTask(this, stat));
        }
    }

    /**
     * Synchronized lazy load from ReportConfig.getInstance, used when setup has not supplied a
     * config.
     */
    public synchronized ReportConfig getReportConfig() {
        if (null == this.reportConfig) {
            this.reportConfig = ReportConfig.getInstance(context);
        }
        return reportConfig;
    }

    /**
     * Builds a text record stamped with the current time and a 6-character random session id.
     * processName stays null unless setProcessName was called first. The record is only returned,
     * not saved.
     */
    public TextStatMessage buildRecord(int type, String val) {
        TextStatMessage stat = new TextStatMessage();
        stat.content = val;
        stat.time = System.currentTimeMillis();
        stat.type = type;
        stat.sessionId = StringUtils2.randomString(6);
        stat.category = 1000;
        stat.code = 1001;
        stat.errorCode = "E100004";
        stat.setPackageName(context.getPackageName());
        stat.setProcessName(processName);
        return stat;
    }

    /**
     * Event jobs are scheduled before perf jobs, and each method returns early if its type is
     * disabled.
     */
    public void startScheduledJobs() {
        getInstance(context).scheduleEventUpload();
        getInstance(context).schedulePerfUpload();
    }

    /**
     * Both caches must be non-null: restore is called on each of them directly, so a null cache
     * throws here.
     */
    public void setup(ReportConfig config, EventCache eventCache, PerfCache perfCache) {
        this.reportConfig = config;
        this.eventCache = eventCache;
        this.perfCache = perfCache;
        eventCache.restore(pendingEvents);
        perfCache.restorePerf(pendingPerfEvents);
    }

    public void addPerfRecord(PerfStatMessage stat) {
        if (getReportConfig().isPerfEnabled()) {
            executor.execute(new PerfSubmitTask(this, stat));
        }
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void applyConfigChange(boolean eventEnabled,
                                  boolean perfEnabled,
                                  long eventInterval,
                                  long perfInterval) {

        // Only the field is checked, not getReportConfig, so no change applies until a config has
        // been set or loaded.
        if (reportConfig == null
                || (eventEnabled == reportConfig.isEventEnabled()
                && perfEnabled == reportConfig.isPerfEnabled()
                && eventInterval == reportConfig.getEventInterval()
                && perfInterval == reportConfig.getPerfInterval())
        ) {
            //无修改
            return;
        }

        // The old intervals are read before the field is replaced, so that the code below can tell
        // whether jobs need rescheduling.
        long oldEventInterval = reportConfig.getEventInterval();
        long oldPerfInterval = reportConfig.getPerfInterval();

        // The new config keeps the old OS version and takes its report key from ReportFiles.
        ReportConfig newConfig = ReportConfig.builder()
                .setReportKey(ReportFiles.getOrCreateReportKey(context))
                .setOsVersion(reportConfig.getOsVersion())
                .setEventEnabled(eventEnabled)
                .setEventInterval(eventInterval)
                .setPerfEnabled(perfEnabled)
                .setPerfInterval(perfInterval)
                .build(context);
        reportConfig = newConfig;
        // A disabled type has its repeating job cancelled; an enabled type is rescheduled only
        // when its interval changed, and rescheduling also runs the overdue check.
        if (!reportConfig.isEventEnabled()) {
            JobScheduler.getInstance(context).cancel("100886");
        } else {
            if (oldEventInterval != newConfig.getEventInterval()) {
                Logger2.info(context.getPackageName() + "reset event job " + newConfig.getEventInterval());
                scheduleEventUpload();
            }
        }
        if (!reportConfig.isPerfEnabled()) {
            JobScheduler.getInstance(context).cancel("100887");
        } else {
            if (oldPerfInterval != newConfig.getPerfInterval()) {
                Logger2.info(context.getPackageName() + " reset perf job " + newConfig.getPerfInterval());
                schedulePerfUpload();
            }
        }
    }

    /**
     * Queued on the same executor, so the upload runs after any saves already submitted.
     */
    public void uploadEvents() {
        if (getReportConfig().isEventEnabled()) {
            UploadTask task = new UploadTask();
            task.setContext(context);
            task.setCache(eventCache);
            executor.execute(task);
        }
    }

    /**
     * Perf counterpart of uploadEvents, sharing the same queue order.
     */
    public void uploadPerf() {
        if (getReportConfig().isPerfEnabled()) {
            UploadTask task = new UploadTask();
            task.setCache(perfCache);
            task.setContext(context);
            executor.execute(task);
        }
    }

}
