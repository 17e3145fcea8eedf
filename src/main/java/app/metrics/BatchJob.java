/*
 * A database job that deletes rows from the job's table, taking those with the smallest _id
 * values, up to a count fixed when the job is created.
 */
package app.metrics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Last step of the size clean-up: drops the oldest rows, at most size of them.
 */
public class BatchJob extends DbJobManager.DbJob {
    private final int size;

    private BatchJob(String dbPath, int size) {
        super(dbPath);
        this.size = size;
    }

    public static BatchJob create(Context context, String dbPath, int size) {
        return new BatchJob(dbPath, size);
    }

    @Override
    public void execute(Context context, SQLiteDatabase db) {
        String table = getTableName();
        // The subquery picks the size lowest _id values, so with size 100 and only 40 rows all 40
        // are deleted.
        db.delete(table, "_id IN (SELECT _id FROM " + table + " ORDER BY _id LIMIT ?)",
                new String[] { String.valueOf(size) });
    }
}
