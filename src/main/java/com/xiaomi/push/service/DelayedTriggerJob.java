/*
 * A scheduler job keyed by its name that, when run, calls cancel2 on the stored
 * NotificationManagerHelper with the stored id.
 */
package com.xiaomi.push.service;

import app.metrics.JobScheduler;

class DelayedTriggerJob extends JobScheduler.Job {
    final String jobName;
    final NotificationManagerHelper target;
    final int triggerId;

    DelayedTriggerJob(String jobName, NotificationManagerHelper target, int triggerId) {
        this.jobName = jobName;
        this.target = target;
        this.triggerId = triggerId;
    }

    @Override
    public String getKey() {
        return this.jobName;
    }

    @Override
    public void run() {
        this.target.cancel2(this.triggerId);
    }
}
