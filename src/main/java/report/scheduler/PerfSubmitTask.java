/*
 * Runnable that carries one perf stat message to the executor thread, where run passes it to the
 * scheduler's savePerfRecord.
 */
package report.scheduler;

import app.metrics.report.model.PerfStatMessage;

class PerfSubmitTask implements Runnable {
    final ReportScheduler scheduler;
    final PerfStatMessage stat;

    PerfSubmitTask(ReportScheduler scheduler, PerfStatMessage stat) {
        this.scheduler = scheduler;
        this.stat = stat;
    }

    @Override
    public void run() {
        scheduler.savePerfRecord(stat);
    }
}
