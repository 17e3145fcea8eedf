/*
 * Passes the report to MiPushManager.sendTinyData for the given context; any packing or delivery
 * happens there.
 */
package com.xiaomi.push.service;

import app.metrics.ClientReport;
import com.xiaomi.mipush.sdk.MiPushManager;

import android.content.Context;

/**
 * Inside the push service's own package, sends a client report as tiny data on the service's
 * channel.
 */
public class ClientReportSender {
    public static void send(Context context, ClientReport report) {
        MiPushManager.getInstance(context).sendTinyData(report);
    }
}
