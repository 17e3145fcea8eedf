/*
 * JobTask wrapper for a job that runs once; when the job finishes, it removes that job's key from
 * the owning scheduler's futures map.
 */
package app.metrics;

/**
 * A job run once by scheduleOnceDelayed. When it finishes, its key is released, so the same key
 * can be scheduled again.
 */
class OneShotJob extends JobScheduler.JobTask {
    final JobScheduler owner;

    OneShotJob(JobScheduler jobScheduler, JobScheduler.Job job) {
        super(job);
        this.owner = jobScheduler;
    }

    @Override
    void onFinish() {
        // Takes the scheduler's own lock so this removal cannot interleave with other code that
        // changes futures while holding that lock.
        synchronized (this.owner.lock) {
            this.owner.futures.remove(this.job.getKey());
        }
    }
}
