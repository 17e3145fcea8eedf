/*
 * Builds a sync_info request from the local push settings and sends it only when something
 * changed. The four values go into a map, and the map's sorted text becomes a digest. That digest
 * is compared with the one stored in the "mipush_extra" preferences after the last send. The
 * settings are read through MiPushHelper, which writes to the same preferences file.
 */
package com.xiaomi.mipush.sdk;

import com.xiaomi.push.service.PushIdUtils;

import app.metrics.PushActionType;
import app.metrics.ReportType;
import app.metrics.Resolution;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * Sends the local push settings to the push service as a sync_info notification: digests of the
 * aliases, topics and user accounts (LocalInfoSync.md5Prefix) and the accept time. Sent when
 * forced, or when they changed since the last sync. The answer comes back as sync_info_result
 * (LocalInfoSync.updateLocalInfo).
 */
class LocalInfoSyncTask implements Runnable {
    private final Context context;
    /**
     * When true, the request is sent even if the digest is unchanged, and the digest is still
     * stored afterwards.
     */
    private final boolean force;

    LocalInfoSyncTask(Context context, boolean force) {
        this.context = context;
        this.force = force;
    }

    @Override
    public void run() {
        HashMap<String, String> extra = new HashMap<>();
        extra.put("aliases_md5", LocalInfoSync.md5Prefix(MiPushHelper.values(context, "aliases")));
        extra.put("topics_md5", LocalInfoSync.md5Prefix(MiPushHelper.values(context, "topics")));
        extra.put("accounts_md5", LocalInfoSync.md5Prefix(MiPushHelper.values(context, "user_accounts")));
        String acceptTime = MiPushHelper.getAcceptTime(context);
        // A cleared accept time (null) is sent as "", so this entry is never null.
        extra.put("accept_time", acceptTime == null ? "" : acceptTime);
        // TreeMap sorts by key, so the same values always give the same text, e.g. "{accept_time=,
        // accounts_md5=…, aliases_md5=…, topics_md5=…}", whatever order the HashMap iterates in.
        String digest = new TreeMap<>(extra).toString();
        SharedPreferences sp = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        if (!force && digest.equals(sp.getString("sync_info_digest", null))) {
            return;
        }
        Resolution request = new Resolution();
        request.setAppId(PushConfigManager.getInstance(context).getAppId());
        request.setType(ReportType.SyncInfo.value);
        request.setId(PushIdUtils.nextId());
        request.setExtra(extra);
        MiPushManager.getInstance(context).sendMessageChecked(request, PushActionType.Notification, false, null);
        // Stored only after sendMessageChecked returns; if that throws, the old digest stays and
        // the next run sends again.
        sp.edit().putString("sync_info_digest", digest).commit();
    }
}
