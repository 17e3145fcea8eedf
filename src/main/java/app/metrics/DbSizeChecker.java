/*
 * Runnable that trims the statistics store for one package once its file grows past the configured
 * maximum size. It holds the context only weakly and quietly does nothing after that context is
 * gone. Otherwise it builds a chain of database jobs and hands only the first one to the shared
 * job manager.
 */
package app.metrics;

import android.content.Context;

import java.lang.ref.WeakReference;

import pushlib.core.common.utils.logger.Logger2;

/**
 * 检查数据库大小，超过上限时清理
 */
public class DbSizeChecker implements Runnable {
    private WeakReference<Context> contextReference;
    private String packageId;

    public DbSizeChecker(String packageId, WeakReference<Context> contextWeakReference) {
        this.packageId = packageId;
        this.contextReference = contextWeakReference;
    }

    @Override
    public void run() {
        if (contextReference == null) {
            return;
        }
        Context context = contextReference.get();
        if (context == null) {
            return;
        }
        // The comparison is strictly greater than, so a file exactly at the limit is left alone.
        if (StatFileUtils.getFileSize(packageId) > MessageStoreConfig.maxDatabaseSize) {
            DbJobManager.DbJob deleteJob = DeleteUploadedJob.create(packageId);
            DbJobManager.DbJob countJob = MessageCountJob.createCountJob(packageId);
            // The count job, and after it the batch job built with 1000, are linked as successive
            // next jobs of the delete job. Only the delete job is queued.
            deleteJob.setNextJob(countJob);
            countJob.setNextJob(BatchJob.create(context, packageId, 1000));
            DbJobManager.getInstance(context).addJob(deleteJob);
        } else {
            Logger2.log("=====> do not need clean db");
        }
    }
}
