/*
 * Forwards a client report unchanged to MiPushManager.sendTinyData for the given context, with no
 * checks first.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.ClientReport;

import android.content.Context;

/**
 * Sends an app's client report to the push service as tiny data.
 */
class DetectionRequest {
  static void handle(Context context, ClientReport report) {
    MiPushManager.getInstance(context).sendTinyData(report);
  }
}
