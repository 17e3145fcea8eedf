/*
 * Defines the schema of one SQLite table and a base job for reading rows from it. A QueryJob
 * subclass supplies readCursor to turn each row into a value, and handleResult to consume the
 * finished list. execute runs the query, collects the values and closes the cursor, and only then
 * calls handleResult.
 */
package app.metrics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The stat database (MessageStoreConfig.databaseName): one table of client reports, each with
 * an upload status (0 pending, 2 uploaded).
 */
public class DbHelper extends StatDbHelper {
    static final String TABLE = "message";
    static final int STATUS_PENDING = 0;
    static final int STATUS_UPLOADED = 2;

    public DbHelper(Context context, String path) {
        super(context, path);
    }

    @Override
    public String getTableName() {
        return TABLE;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps _id values rising and never reuses them, so the smallest ids belong
        // to the oldest rows. A row's status starts at 0 unless one is given.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, report_id TEXT,"
                + " type TEXT, channel TEXT, payload TEXT, package_name TEXT, created_at INTEGER,"
                + " status INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Reads the selected rows, one value per row through readCursor, and hands the list to
     * handleResult. A limit of 0 or less reads all rows.
     */
    public abstract static class QueryJob<T> extends DbJobManager.DbJob {
        private final List<String> columns;
        private final String selection;
        private final String[] selectionArgs;
        private final String groupBy;
        private final String having;
        private final String orderBy;
        private final int limit;

        protected QueryJob(String dbPath, List<String> columns, String selection, String[] selectionArgs,
                String groupBy, String having, String orderBy, int limit) {
            super(dbPath);
            this.columns = columns;
            this.selection = selection;
            this.selectionArgs = selectionArgs;
            this.groupBy = groupBy;
            this.having = having;
            this.orderBy = orderBy;
            this.limit = limit;
        }

        @Override
        public void execute(Context context, SQLiteDatabase db) {
            List<T> values = new ArrayList<>();
            // A null column list makes the query return every column.
            String[] cols = columns == null ? null : columns.toArray(new String[0]);
            // The cursor is closed when the try block ends, before handleResult runs, so
            // readCursor must copy out whatever it needs from the row.
            try (Cursor cursor = db.query(getTableName(), cols, selection, selectionArgs, groupBy, having,
                    orderBy, limit > 0 ? String.valueOf(limit) : null)) {
                while (cursor.moveToNext()) {
                    // readCursor gets the cursor already on the current row. It must not move it,
                    // or the loop would skip rows.
                    values.add(readCursor(context, cursor));
                }
            }
            // Called even when no rows match, with an empty list; it is not called if the query
            // throws.
            handleResult(context, values);
        }

        public abstract T readCursor(Context context, Cursor cursor);

        public abstract void handleResult(Context context, List<T> values);
    }
}
