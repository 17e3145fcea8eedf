/*
 * Runnable that sends a ClientInfoUpdate report when the system is supported and either an IMEI is
 * readable or ClientInfoManager marks its cached info dirty. It builds a Resolution with the
 * configured app id and a fresh id, and fills its extra map with hashed IMEIs. It caches that map
 * through ClientInfoManager, adds the space id, and hands the message to MiPushManager as a
 * Notification action.
 */
package com.xiaomi.mipush.sdk;

import com.xiaomi.push.service.PushIdUtils;

import app.metrics.AddressUtils;
import pushkit.base.core.ClientInfoManager;
import app.metrics.PushActionType;
import app.metrics.ReportType;
import app.metrics.Resolution;
import app.metrics.StringUtils2;
import pushkit.base.core.SystemUtils;

import android.text.TextUtils;

import java.util.HashMap;

class ClientInfoUploadTask implements Runnable {
    @Override
    public void run() {
        // getImei is read again below; this first call only decides whether the upload runs at
        // all.
        if (!SystemUtils.isUnsupported() && (AddressUtils.getImei(MiPushHelper.context) != null
                || ClientInfoManager.getInstance(MiPushHelper.context).isDirty())) {
            Resolution digMsg = new Resolution();
            digMsg.setAppId(PushConfigManager.getInstance(MiPushHelper.context).getAppId());
            digMsg.setType(ReportType.ClientInfoUpdate.value);
            digMsg.setId(PushIdUtils.nextId());
            digMsg.setExtra(new HashMap<String, String>());
            String imeiMd5 = "";
            String imei = AddressUtils.getImei(MiPushHelper.context);
            if (!TextUtils.isEmpty(imei)) {
                // Both IMEIs are hashed. The second is appended, e.g.
                // "<md5>,<md5 of imei2>", and only when the first was present.
                imeiMd5 += StringUtils2.md5(imei);
            }
            String imei2 = AddressUtils.getImei2(MiPushHelper.context);
            if (!TextUtils.isEmpty(imeiMd5) && !TextUtils.isEmpty(imei2)) {
                imeiMd5 += "," + StringUtils2.md5(imei2);
            }
            if (!TextUtils.isEmpty(imeiMd5)) {
                digMsg.getExtra().put("imei_md5", imeiMd5);
            }
            //cache device info
            ClientInfoManager.getInstance(MiPushHelper.context).cacheInfo(digMsg.getExtra());

            // A negative space id is left out of the report; 0 and above are sent as decimal text,
            // e.g. 3 becomes "3".
            int code = AddressUtils.getSpaceId();
            if (code >= 0) {
                digMsg.getExtra().put("space_id", Integer.toString(code));
            }
            MiPushManager.getInstance(MiPushHelper.context).sendMessageChecked(digMsg, PushActionType.Notification, false, null);
        }
    }
}
