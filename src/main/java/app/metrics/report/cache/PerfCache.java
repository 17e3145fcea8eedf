/*
 * Adds perf records and restorePerf, which hands over the pending map. In UploadProcessor,
 * restorePerf must come before addRecord so there is a map to merge into.
 */
package app.metrics.report.cache;

import app.metrics.report.model.PerfStatMessage;
import app.metrics.report.model.StatMessage;

import java.util.HashMap;

/** Perf records, summed by date and code in the scheduler's pending map that restorePerf hands over. */
public interface PerfCache extends ReportCache {
    void addRecord(PerfStatMessage record);

    void restorePerf(HashMap<String, HashMap<String, StatMessage>> pending);
}
