/*
 * Queues database jobs. addJob attaches the helper kept for the job's path, then submits a
 * DbTransactionRunner wrapping the job to the JobScheduler. onFinished queues the job set with
 * setNextJob, so a chain runs as separate submissions, each one queued only when the one before it
 * finishes. DeleteJob removes the rows matching a selection from the job's table.
 */
package app.metrics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the stat-database jobs on the push job thread, each in a transaction
 * (DbTransactionRunner). A job names its database by path; one helper is kept per path. When a
 * job finishes, the job chained after it is queued.
 */
public class DbJobManager {
    /**
     * volatile is needed for the double-checked locking, so that another thread never sees a
     * half-built instance.
     */
    private static volatile DbJobManager instance;
    private final Context context;
    private final Map<String, DbHelper> helpers = new HashMap<>();

    private DbJobManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is kept. Contexts passed on later calls are ignored.
     */
    public static DbJobManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DbJobManager.class) {
                if (instance == null) {
                    // The application context is kept so that the singleton never holds on to an
                    // activity.
                    instance = new DbJobManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void addJob(DbJob job) {
        // The lock lets two threads that add jobs for the same new path share one helper instead
        // of each making its own.
        synchronized (helpers) {
            DbHelper helper = helpers.get(job.dbPath);
            if (helper == null) {
                helper = new DbHelper(context, job.dbPath);
                helpers.put(job.dbPath, helper);
            }
            job.dbHelper = helper;
        }
        // The job is submitted after the lock is released, so scheduling never happens while the
        // helpers map is locked.
        JobScheduler.getInstance(context).execute(new DbTransactionRunner(job, context));
    }

    public abstract static class DbJob {
        final String dbPath;
        /**
         * addJob sets this before it submits the job. getDatabase and getTableName fail until it
         * is set.
         */
        StatDbHelper dbHelper;
        private DbJob nextJob;

        protected DbJob(String dbPath) {
            this.dbPath = dbPath;
        }

        public void setNextJob(DbJob nextJob) {
            this.nextJob = nextJob;
        }

        SQLiteDatabase getDatabase() {
            return dbHelper.getWritableDatabase();
        }

        protected String getTableName() {
            return dbHelper.getTableName();
        }

        public abstract void execute(Context context, SQLiteDatabase db);

        public Object getResult() {
            return null;
        }

        /**
         * A null next job ends the chain. The next job goes through addJob, so its helper is
         * looked up again by its own path.
         */
        void onFinished(Context context) {
            if (nextJob != null) {
                DbJobManager.getInstance(context).addJob(nextJob);
            }
        }
    }

    public static class DeleteJob extends DbJob {
        private final String selection;
        private final String[] selectionArgs;

        public DeleteJob(String dbPath, String selection, String[] selectionArgs) {
            super(dbPath);
            this.selection = selection;
            this.selectionArgs = selectionArgs;
        }

        @Override
        public void execute(Context context, SQLiteDatabase db) {
            // A null selection deletes every row, as SQLiteDatabase.delete does.
            db.delete(getTableName(), selection, selectionArgs);
        }
    }
}
