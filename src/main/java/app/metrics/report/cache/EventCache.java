/*
 * Adds event records and the restore call that hands over the pending map. In UploadProcessor,
 * restore must come before addRecord so there is a map to fill.
 */
package app.metrics.report.cache;

import app.metrics.report.model.StatMessage;
import app.metrics.report.model.TextStatMessage;

import java.util.ArrayList;
import java.util.HashMap;

/** Event records, kept by date in the scheduler's pending map that restore hands over. */
public interface EventCache extends ReportCache {
    void addRecord(TextStatMessage record);

    void restore(HashMap<String, ArrayList<StatMessage>> pending);
}
