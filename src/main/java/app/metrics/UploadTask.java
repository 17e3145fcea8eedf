/*
 * The setters must be called before the task runs. With no cache set, run does nothing. With a
 * cache set, context must also be set, because its package name is logged.
 */
package app.metrics;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.report.cache.ReportCache;

import android.content.Context;

/**
 * Uploads what a report cache holds, on the scheduler's executor.
 */
public class UploadTask implements Runnable {
    private Context context;
    private ReportCache cache;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCache(ReportCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        if (cache != null) {
            Logger2.debug(context.getPackageName() + " upload client reports");
            cache.upload();
        }
    }
}
