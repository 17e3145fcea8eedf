package report.scheduler;

import app.metrics.common.EventReporter;

/**
 * @desc 定时rp
 */
class EventUploadTask implements Runnable {
    final ReportScheduler scheduler;
    final EventReporter task;

    /**
     * Runs the event reporter once, ahead of its repeating schedule; scheduler is stored but not
     * used.
     */
    EventUploadTask(ReportScheduler scheduler, EventReporter task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
