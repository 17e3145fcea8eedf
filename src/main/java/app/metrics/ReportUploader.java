/*
 * Uploader passed to ReportBootstrap by ReportHelper.submitConfig; it forwards each batch of
 * report strings to ReportHelper.sendReports.
 */
package app.metrics;

import android.content.Context;

import app.metrics.report.upload.UploadProcessor;

import java.util.List;

public class ReportUploader extends UploadProcessor {
    public ReportUploader(Context context) {
        super(context);
    }

    @Override
    public void uploadReports(List<String> reports) {
        ReportHelper.sendReports(context, reports);
    }
}
