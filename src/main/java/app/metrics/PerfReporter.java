/*
 * Scheduler job that, each time it runs, checks the report config and uploads perf data only when
 * perf reporting is enabled; its key is a fixed string.
 */
package app.metrics;

import android.content.Context;

import report.scheduler.ReportScheduler;

import pushlib.core.common.utils.logger.Logger2;

/**
 * The repeating perf-report upload job ("100887"), the perf twin of EventUploadTask.
 */
public class PerfReporter extends JobScheduler.Job {

    private final Context context;

    public PerfReporter(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Like the event job, run never throws: any failure is logged.
        try {
            // The flag is read on every run, so turning perf off stops uploads without
            // unscheduling the job.
            if (ReportScheduler.getInstance(context).getReportConfig().isPerfEnabled()) {
                Logger2.log(context.getPackageName() + " begin upload perf");
                ReportScheduler.getInstance(context).uploadPerf();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public String getKey() {
        return "100887";
    }
}
