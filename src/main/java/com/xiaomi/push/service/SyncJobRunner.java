/*
 * Runs every pending TimedJob of a SyncManager and then clears its syncing flag.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;

class SyncJobRunner implements Runnable {
    final SyncManager owner;

    SyncJobRunner(SyncManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            for (SyncManager.TimedJob job : this.owner.pendingJobs.values()) {
                job.run();
            }
        } catch (Exception e) {
            // An exception stops the remaining jobs in this pass, but the flag reset below still
            // runs.
            Logger2.log("Sync job exception :" + e.getMessage());
        }
        this.owner.syncing = false;
    }
}
