/*
 * Drains every stored report from TinyDataStore, groups the reports by package name and queues an
 * upload job for each group on the push service's job thread.
 */
package com.xiaomi.push.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.metrics.ClientReport;

/**
 * Uploads the stored tiny data over the long connection, one job per app.
 */
class LongConnUploader {
    final XMPushService pushService;

    LongConnUploader(XMPushService pushService) {
        this.pushService = pushService;
    }

    String getAppId(String packageName) {
        // Reads the appId of AccountStore's account for the service context.
        return AccountStore.getAccount(pushService).appId;
    }

    void upload() {
        Map<String, List<ClientReport>> byPackage = new HashMap<>();
        for (ClientReport report : TinyDataStore.takeAll(pushService)) {
            // A report without a package name is filed under the service's own package, so it is
            // still uploaded.
            String packageName = report.packageName != null ? report.packageName : pushService.getPackageName();
            List<ClientReport> list = byPackage.get(packageName);
            if (list == null) {
                list = new ArrayList<>();
                byPackage.put(packageName, list);
            }
            list.add(report);
        }
        for (Map.Entry<String, List<ClientReport>> entry : byPackage.entrySet()) {
            // Each job gets what-code 7 and no delay. For example, two reports for package A and
            // one for package B make two jobs.
            pushService.enqueueJob(new TinyDataUploadJob(this, 7, pushService.getPackageName(),
                    entry.getValue(), entry.getKey()), 0L);
        }
    }
}
