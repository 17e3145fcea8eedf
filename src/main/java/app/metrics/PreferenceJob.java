/*
 * Repeating-job wrapper that, after each run that returns normally, commits the current time under
 * its last-run key unless skipPersist is set; scheduleRepeatingJob reads that value to compute the
 * first delay.
 */
package app.metrics;

class PreferenceJob extends JobScheduler.JobTask {
    final JobScheduler owner;
    final boolean skipPersist;
    final String key;

    PreferenceJob(JobScheduler jobScheduler, JobScheduler.Job job, boolean z, String str) {
        super(job);
        this.owner = jobScheduler;
        this.skipPersist = z;
        this.key = str;
    }

    @Override
    void onStart() {
        super.onStart();
    }

    @Override
    void onFinish() {
        if (!this.skipPersist) {
            this.owner.preferences.edit().putLong(this.key, System.currentTimeMillis()).commit();
        }
    }
}
