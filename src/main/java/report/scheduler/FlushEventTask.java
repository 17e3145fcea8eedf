/*
 * Executor task that flushes the event cache of the scheduler held by its PerfUploadJob.
 */
package report.scheduler;

class FlushEventTask implements Runnable {
    final PerfUploadJob task;

    FlushEventTask(PerfUploadJob task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.scheduler.flushEventCache();
    }
}
