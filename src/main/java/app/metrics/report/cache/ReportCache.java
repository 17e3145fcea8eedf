/*
 * Has two steps: flush writes the held records out, and upload sends what was written.
 */
package app.metrics.report.cache;

/** Records kept in memory until flushed to a file, and the file uploaded later. */
public interface ReportCache {
    void flush();

    void upload();
}
