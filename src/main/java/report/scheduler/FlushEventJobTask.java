/*
 * Executor task that flushes the perf cache of the scheduler held by its EventUploadJob.
 */
package report.scheduler;

class FlushEventJobTask implements Runnable {
    final EventUploadJob task;

    FlushEventJobTask(EventUploadJob task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.scheduler.flushPerfCache();
    }
}
