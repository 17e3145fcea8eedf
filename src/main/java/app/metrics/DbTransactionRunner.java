/*
 * Runs one database job inside a SQLite transaction, then closes the job's helper and tells the
 * job it has finished.
 */
package app.metrics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import pushlib.core.common.utils.logger.Logger2;

/**
 * 在事务中执行数据库任务，结束后关闭数据库并通知任务
 *
 */
class DbTransactionRunner implements Runnable {
    final DbJobManager.DbJob job;
    final Context context;

    DbTransactionRunner(DbJobManager.DbJob job, Context context) {
        this.job = job;
        this.context = context;
    }

    @Override
    public void run() {
        SQLiteDatabase db = null;
        try {
            db = job.getDatabase();
            // A null or closed database skips execute, yet onFinished below still runs.
            if (db != null && db.isOpen()) {
                db.beginTransaction();
                job.execute(context, db);
                // This is reached only if execute returned without throwing. Otherwise
                // endTransaction in the finally block rolls the work back.
                db.setTransactionSuccessful();
            }

        } catch (Exception e) {
            Logger2.logException(e);
        } finally {
            try {
                if (db != null) {
                    db.endTransaction();
                }
                if (job.dbHelper != null) {
                    job.dbHelper.close();
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
            // Called whether the job ran, was skipped or threw, after the transaction and helper
            // are released.
            job.onFinished(context);
        }
    }
}
