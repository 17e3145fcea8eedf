/*
 * A scheduled job that runs DbSizeChecker on the stat database and then saves the check_time
 * timestamp.
 */
package app.metrics;

import java.lang.ref.WeakReference;

/**
 * Checks the stat database's size (DbSizeChecker) and records check_time.
 */
class CheckTask extends JobScheduler.Job {
    final StatManager statManager;

    CheckTask(StatManager statManager) {
        this.statManager = statManager;
    }

    @Override
    public void run() {
        // The context goes in a WeakReference, so the checker does not hold it strongly.
        new DbSizeChecker(statManager.getDbPath(), new WeakReference<>(statManager.context)).run();
        // Saved only after the check returns, so a check that throws leaves check_time as it was.
        statManager.saveTimestamp("check_time");
    }

    @Override
    public String getKey() {
        return "10052";
    }
}
