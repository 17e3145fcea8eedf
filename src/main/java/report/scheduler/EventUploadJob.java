/*
 * Delayed job that queues a perf cache flush on the executor when the scheduler's pending perf
 * records sum to a non-zero count.
 */
package report.scheduler;

import app.metrics.JobScheduler;

class EventUploadJob extends JobScheduler.Job {
    final ReportScheduler scheduler;

    EventUploadJob(ReportScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        int n = scheduler.countPendingPerfEvents();
        if (n > 0) {
            scheduler.executor.execute(new FlushEventJobTask(this));
        }
    }

    @Override
    public String getKey() {
        // savePerfRecord cancels this job by this key after it flushes at once.
        return "100889";
    }
}
