/*
 * ReportSink that passes each client report, with its context, straight to
 * DetectionRequest.handle.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.ClientReport;
import app.metrics.ReportHelper;

import android.content.Context;

class ReceiverCallback implements ReportHelper.ReportSink {
    @Override
    public void send(Context context, ClientReport reason) {
        DetectionRequest.handle(context, reason);
    }
}
