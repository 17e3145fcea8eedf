/*
 * Keeps no records of its own: restore and restorePerf hand it the scheduler's maps, and addRecord
 * files each record under today's yyyyMMdd date. flush turns both maps into JSON lines appended to
 * one file, then clears them. upload flushes, reads the file back and passes the lines to the
 * subclass. The kind set by the last restore call picks both the file name and the preference key
 * for the upload time. Every public method is synchronized on this object, so flush and upload
 * never interleave with adds.
 */
package app.metrics.report.upload;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.PrefsStore;
import app.metrics.report.cache.EventCache;
import app.metrics.report.cache.PerfCache;
import app.metrics.report.model.PerfStatMessage;
import app.metrics.report.model.StatMessage;
import app.metrics.report.model.TextStatMessage;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * A report cache: records pend in the scheduler's map (handed over by restore or restorePerf,
 * which also picks the "event" or "perf" file), flush appends them to that file as JSON lines, and
 * upload hands the file's lines to uploadReports and records the upload time.
 */
public abstract class UploadProcessor implements EventCache, PerfCache {
    protected final Context context;
    /**
     * Defaults to "event", so before any restore call the file is client_report_event.
     */
    private String kind = "event";
    private HashMap<String, ArrayList<StatMessage>> events;
    private HashMap<String, HashMap<String, StatMessage>> perfs;

    public UploadProcessor(Context context) {
        this.context = context;
    }

    public abstract void uploadReports(List<String> reports);

    private static String today() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
        // yields an eight-digit date string.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    private File file() {
        return new File(context.getFilesDir(), "client_report_" + kind);
    }

    @Override
    public synchronized void restore(HashMap<String, ArrayList<StatMessage>> pending) {
        events = pending;
        kind = "event";
    }

    @Override
    public synchronized void restorePerf(HashMap<String, HashMap<String, StatMessage>> pending) {
        perfs = pending;
        kind = "perf";
    }

    @Override
    public synchronized void addRecord(TextStatMessage record) {
        // Records go into the map that restore handed over, so restore must have been called
        // first.
        ArrayList<StatMessage> day = events.get(today());
        if (day == null) {
            day = new ArrayList<>();
            events.put(today(), day);
        }
        day.add(record);
    }

    @Override
    public synchronized void addRecord(PerfStatMessage record) {
        HashMap<String, StatMessage> day = perfs.get(today());
        if (day == null) {
            day = new HashMap<>();
            perfs.put(today(), day);
        }
        // Records with the same itemId and code on the same day merge. For example, item "a" with
        // code 3 is keyed as "a#3", and a second such record with count 2 adds 2 to the stored
        // count and its time to totalTime.
        String key = record.itemId + "#" + record.code;
        PerfStatMessage sum = (PerfStatMessage) day.get(key);
        if (sum == null) {
            // The first record object itself is stored and later changed by merges, so callers
            // must not reuse it.
            day.put(key, record);
        } else {
            sum.count += record.count;
            sum.totalTime += record.totalTime;
        }
    }

    @Override
    public synchronized void flush() {
        List<String> lines = new ArrayList<>();
        if (events != null) {
            for (ArrayList<StatMessage> day : events.values()) {
                for (StatMessage message : day) {
                    lines.add(message.toString());
                }
            }
            // Clearing the handed-over maps also empties the scheduler's pending records, since
            // they are the same objects.
            events.clear();
        }
        if (perfs != null) {
            for (HashMap<String, StatMessage> day : perfs.values()) {
                for (StatMessage message : day.values()) {
                    lines.add(message.toString());
                }
            }
            perfs.clear();
        }
        // The file is opened in append mode, so lines from earlier flushes stay until upload
        // deletes it. A write failure is only logged.
        try (Writer writer = new FileWriter(file(), true)) {
            for (String line : lines) {
                writer.write(line + "\n");
            }
        } catch (IOException e) {
            Logger2.error(e);
        }
    }

    @Override
    public synchronized void upload() {
        // Flushing first moves records still pending in memory into the file, so they go out in
        // this upload.
        flush();
        List<String> reports = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file()))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                reports.add(line);
            }
        } catch (IOException e) {
            Logger2.error(e);
        }
        if (!reports.isEmpty()) {
            uploadReports(reports);
        }
        // The file is deleted after its lines are handed over. The upload time is stored under a
        // key built from the kind, for example event_last_upload_time.
        file().delete();
        PrefsStore.getInstance(context).putLong("sp_client_report_status", kind + "_last_upload_time",
            System.currentTimeMillis());
    }
}
