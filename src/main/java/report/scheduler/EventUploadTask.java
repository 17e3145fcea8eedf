/*
 * Wraps an app.metrics.EventUploadTask as a plain Runnable so the job scheduler can run the event
 * upload once after a delay.
 */
package report.scheduler;


/**
 * @desc 定时rp
 */
class EventUploadTask implements Runnable {
    final ReportScheduler scheduler;
    final app.metrics.EventUploadTask task;

    EventUploadTask(ReportScheduler scheduler, app.metrics.EventUploadTask task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
