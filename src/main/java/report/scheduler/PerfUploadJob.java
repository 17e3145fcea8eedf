/*
 * Delayed job that queues an event cache flush on the executor when the scheduler holds at least
 * one pending text event.
 */
package report.scheduler;

import app.metrics.JobScheduler;

class PerfUploadJob extends JobScheduler.Job {
    final ReportScheduler scheduler;

    PerfUploadJob(ReportScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        int n = scheduler.countPendingEvents();
        if (n > 0) {
            scheduler.executor.execute(new FlushEventTask(this));
        }
    }

    @Override
    public String getKey() {
        // saveEventRecord cancels this job by this key after it flushes at once.
        return "100888";
    }
}
