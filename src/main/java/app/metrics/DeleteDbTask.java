/*
 * Scheduled job that stops the statistics context lifecycle and records when this happened under
 * the delete_time preference key.
 */
package app.metrics;

/**
 * 删除缓存数据库
 *
 */
class DeleteDbTask extends JobScheduler.Job {
    final StatManager statManager;

    DeleteDbTask(StatManager statManager) {
        this.statManager = statManager;
    }

    @Override
    public void run() {
        // With no lifecycle set, there is no stop and no timestamp.
        if (statManager.contextLifecycle != null) {
            statManager.contextLifecycle.onStop(statManager.context);
            statManager.saveTimestamp("delete_time");
        }
    }

    @Override
    public String getKey() {
        return "10053";
    }
}
