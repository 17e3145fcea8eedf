/*
 * Config listener registered under an id and key; each change it is told of makes ReportHelper
 * resubmit the upload config for the stored context.
 */
package com.xiaomi.mipush.sdk;

import com.xiaomi.push.service.OptionalConfigManager;

import app.metrics.ReportHelper;

import android.content.Context;

class PushInitJob extends OptionalConfigManager.OcListener {
    final Context context;

    PushInitJob(int id, String key, Context context) {
        super(id, key);
        this.context = context;
    }

    @Override
    protected void onChanged() {
        ReportHelper.submitUploadConfig(context);
    }
}
