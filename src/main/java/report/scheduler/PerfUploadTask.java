/*
 * Wraps a PerfReporter as a plain Runnable so the job scheduler can run the perf upload once after
 * a delay.
 */
package report.scheduler;

import app.metrics.PerfReporter;

class PerfUploadTask implements Runnable {
    final ReportScheduler scheduler;
    final PerfReporter task;


    PerfUploadTask(ReportScheduler scheduler, PerfReporter task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
