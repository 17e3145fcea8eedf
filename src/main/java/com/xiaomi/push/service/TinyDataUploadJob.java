/*
 * Uploads one package's tiny-data messages over the push service's connection. It packs the
 * messages into Resolution batches with TinyDataHelper.pack and tags each batch with "uploadWay".
 * Each batch is wrapped as a Notification action, optionally marked with a traffic-source package,
 * serialized, and sent through the uploader's pushService.
 */
package com.xiaomi.push.service;

import pushlib.core.protocol.AppUtil;
import app.metrics.MetaInfo;
import app.metrics.PushActionContainer;
import app.metrics.PushActionType;
import app.metrics.Resolution;

import pushlib.core.common.utils.logger.Logger2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class TinyDataUploadJob extends XMPushService.Job {
    final LongConnUploader uploader;
    final String packageName;
    final List messages;
    final String trafficSourcePkg;

    TinyDataUploadJob(LongConnUploader uploader, int what, String packageName, List messages, String trafficSourcePkg) {
        super(what);
        this.uploader = uploader;
        this.packageName = packageName;
        this.messages = messages;
        this.trafficSourcePkg = trafficSourcePkg;
    }

    @Override
    public void upload() {
        // The target name comes from the uploader's app id for this package and is passed to both
        // pack and buildNotification.
        String targetName = this.uploader.getAppId(this.packageName);

        ArrayList<Resolution> resolutions = TinyDataHelper.pack(this.messages, this.packageName, targetName, 32768);
        // A null result from pack sends nothing and only logs a warning.
        if (resolutions != null) {
            for (Resolution resolution : resolutions) {
                resolution.addExtra("uploadWay", "longXMPushService");
                PushActionContainer notification = MessageSender.buildNotification(this.packageName, targetName, resolution, PushActionType.Notification);

                // The source is attached only when it is non-empty and differs from the sending
                // package itself.
                if (!TextUtils.isEmpty(this.trafficSourcePkg) && !TextUtils.equals(this.packageName, this.trafficSourcePkg)) {
                    if (notification.getMetaInfo() == null) {
                        // A MetaInfo with id "-1" is created when none exists, so the extra always
                        // has a holder.
                        MetaInfo metaInfo = new MetaInfo();
                        metaInfo.setId("-1");
                        notification.setMetaInfo(metaInfo);
                    }
                    notification.getMetaInfo().putExtra("ext_traffic_source_pkg", this.trafficSourcePkg);
                }

                byte[] byteArray = AppUtil.convertThriftObjectToBytes(notification);
                this.uploader.pushService.sendMessage(this.packageName, byteArray, true);
            }
        } else {
            Logger2.warning("TinyData LongConnUploader.upload Get a null XmPushActionNotification list when TinyDataHelper.pack() in XMPushService.");
        }
    }

    @Override
    public String getDescription() {
        return "Send tiny data.";
    }
}
