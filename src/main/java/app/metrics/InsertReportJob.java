/*
 * Inserts a ClientReport as one row through the DbJobManager queue. create builds the job, and
 * execute fills the columns from the report's fields.
 */
package app.metrics;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stores one client report in the stat database as pending (status 0).
 */
public class InsertReportJob extends DbJobManager.DbJob {
    private final ClientReport report;

    private InsertReportJob(String dbPath, ClientReport report) {
        super(dbPath);
        this.report = report;
    }

    /**
     * The context is not kept; only the path and the report are stored.
     */
    public static InsertReportJob create(Context context, String dbPath, ClientReport report) {
        return new InsertReportJob(dbPath, report);
    }

    @Override
    public void execute(Context context, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("report_id", report.id);
        values.put("type", report.type);
        values.put("channel", report.channel);
        values.put("payload", report.payload);
        values.put("package_name", report.packageName);
        values.put("created_at", report.createdAt);
        // New rows always start as pending, whatever the report holds.
        values.put("status", DbHelper.STATUS_PENDING);
        // A null nullColumnHack is enough here, because the values always contain columns.
        db.insert(getTableName(), null, values);
    }
}
