/*
 * Serializes each ClientReport to bytes, Base64-encodes it without line wraps and appends it to a
 * buffer, one report per line. When the next line would push the buffer past maxBytes, the buffer
 * becomes a Resolution and a new buffer starts. A null or empty list returns null.
 */
package com.xiaomi.push.service;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import app.metrics.ClientReport;
import app.metrics.ReportType;
import app.metrics.Resolution;
import pushlib.core.protocol.AppUtil;

/**
 * Packs tiny-data reports into notifications: each carries as many reports as fit in the size
 * limit, as Base64 lines in its "data" extra.
 */
class TinyDataHelper {
    static ArrayList<Resolution> pack(List messages, String packageName, String appId, int maxBytes) {
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        ArrayList<Resolution> packed = new ArrayList<>();
        StringBuilder data = new StringBuilder();
        for (Object message : messages) {
            byte[] bytes = AppUtil.convertThriftObjectToBytes((ClientReport) message);
            String line = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // A line is always added to an empty buffer, so a single report longer than maxBytes
            // still goes out, alone. With maxBytes 100 and 60-character lines, the first line
            // fits, but 60+60+1=121 is over 100, so the second line starts a new notification.
            if (data.length() > 0 && data.length() + line.length() + 1 > maxBytes) {
                packed.add(notification(packageName, appId, data.toString()));
                data.setLength(0);
            }
            if (data.length() > 0) {
                data.append('\n');
            }
            data.append(line);
        }
        packed.add(notification(packageName, appId, data.toString()));
        return packed;
    }

    private static Resolution notification(String packageName, String appId, String data) {
        // Each Resolution gets a new id from PushIdUtils.nextId and the type UploadTinyData.
        Resolution resolution = new Resolution(PushIdUtils.nextId(), false);
        resolution.setAppId(appId);
        resolution.setPackageName(packageName);
        resolution.setType(ReportType.UploadTinyData.value);
        resolution.addExtra("data", data);
        return resolution;
    }
}
