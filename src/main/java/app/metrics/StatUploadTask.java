/*
 * Runs as a scheduled job that queues a database job and then stamps the upload time. The database
 * job reads every pending stat row in _id order and packs the rows into one JSON array. It passes
 * that array to StatManager.reportStat and then sets the pending rows to the uploaded status. When
 * no row is pending, nothing is reported and nothing is updated.
 */
package app.metrics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the pending rows of the stat database through StatManager.reportStat as one JSON
 * array, marks them uploaded (status 2, which DeleteUploadedJob removes) and records
 * upload_time.
 */
class StatUploadTask extends JobScheduler.Job {
    final StatManager statManager;

    StatUploadTask(StatManager statManager) {
        this.statManager = statManager;
    }

    @Override
    public void run() {
        // The rows are sent later, when the database job runs. The timestamp is saved as soon as
        // the job is queued, not when the rows go out.
        statManager.addTask(new UploadPendingJob(statManager));
        statManager.saveTimestamp("upload_time");
    }

    @Override
    public String getKey() {
        return "10051";
    }

    static class UploadPendingJob extends DbJobManager.DbJob {
        private final StatManager statManager;

        UploadPendingJob(StatManager statManager) {
            super(statManager.getDbPath());
            this.statManager = statManager;
        }

        @Override
        public void execute(Context context, SQLiteDatabase db) {
            // The same selection argument drives both the query and the later update, so only rows
            // with the pending status are read and then changed.
            String[] pending = { String.valueOf(DbHelper.STATUS_PENDING) };
            JSONArray rows = new JSONArray();
            try (Cursor cursor = db.query(getTableName(), new String[] { "report_id", "type", "channel",
                    "payload", "package_name", "created_at" }, "status = ?", pending, null, null, "_id")) {
                while (cursor.moveToNext()) {
                    JSONObject row = new JSONObject();
                    row.put("id", cursor.getString(0));
                    row.put("type", cursor.getString(1));
                    row.put("channel", cursor.getString(2));
                    row.put("payload", cursor.getString(3));
                    row.put("package_name", cursor.getString(4));
                    row.put("created_at", cursor.getLong(5));
                    rows.put(row);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (rows.length() == 0) {
                return;
            }
            statManager.reportStat(rows.toString(), context.getPackageName(), false);
            ContentValues uploaded = new ContentValues();
            uploaded.put("status", DbHelper.STATUS_UPLOADED);
            db.update(getTableName(), uploaded, "status = ?", pending);
        }
    }
}
