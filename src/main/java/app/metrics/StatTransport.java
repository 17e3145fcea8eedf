/*
 * Declares two sinks for a package's stat JSON, a plain one and a flagged one, and both receive
 * the caller's Context.
 */
package app.metrics;

import android.content.Context;

/**
 * Where StatManager.reportStat hands stat JSON for a package.
 */
public interface StatTransport {
    void report(Context context, String packageName, String json);

    void reportFlagged(Context context, String packageName, String json);
}
