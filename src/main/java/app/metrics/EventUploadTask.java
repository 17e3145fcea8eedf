/*
 * Background job that uploads collected events through the ReportScheduler singleton, but only
 * when its report config has events enabled. Any exception from the check or the upload is logged
 * and swallowed rather than propagated.
 */
package app.metrics;

import android.content.Context;

import report.scheduler.ReportScheduler;

import pushlib.core.common.utils.logger.Logger2;

public class EventUploadTask extends JobScheduler.Job {

    private Context context;

    public EventUploadTask(Context context) {
        this.context = context;
    }

    private boolean canUpload() {
        return ReportScheduler.getInstance(context).getReportConfig().isEventEnabled();
    }

    @Override
    public void run() {

        try {
            if(canUpload()) {
                Logger2.log(context.getPackageName() + " begin upload event");

                ReportScheduler.getInstance(context).uploadEvents();
             }
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    @Override
    public String getKey() {
        return "100886";
    }
}
