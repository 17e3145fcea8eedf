/*
 * Runnable that carries one text stat message to the executor thread, where run passes it to the
 * scheduler's saveEventRecord.
 */
package report.scheduler;

import app.metrics.report.model.TextStatMessage;

class EventSubmitTask implements Runnable {
    final ReportScheduler scheduler;
    final TextStatMessage stat;

    EventSubmitTask(ReportScheduler scheduler, TextStatMessage stat) {
        this.scheduler = scheduler;
        this.stat = stat;
    }

    @Override
    public void run() {
        scheduler.saveEventRecord(stat);
    }
}
