/*
 * Listens for optional-config changes for its key and type. On each change it re-reads the
 * awake-info upload-way switch, defaulting to 0, and passes it to the upload manager.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.ReportConfigKey;
import pushlib.client.core.UploadManager;
import com.xiaomi.push.service.OptionalConfigManager;

import android.content.Context;

class AwakeInfoUploadTask extends OptionalConfigManager.OcListener {

    final Context context;
    AwakeInfoUploadTask(int key, String type, Context context) {
        super(key, type);
        this.context = context;
    }

    @Override
    protected void onChanged() {
        UploadManager.getInstance(context).upload(OptionalConfigManager.getInstance(context)
                .getInt(ReportConfigKey.AwakeInfoUploadWaySwitch.getValue(), 0));

    }
}
