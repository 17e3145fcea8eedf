/*
 * Keeps local push settings in step with the server. checkSyncInfo throttles, through the
 * "last_sync_info" preference in seconds, how often requestSync queues a LocalInfoSyncTask on
 * JobScheduler. updateLocalInfo applies a server reply's extra map to accept time, paused state,
 * aliases, topics and user accounts. md5Prefix and joinSorted build a short fingerprint of a
 * string list that does not depend on its order.
 */
package com.xiaomi.mipush.sdk;

import com.xiaomi.push.service.OptionalConfigManager;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.CollectionUtils;
import app.metrics.JobScheduler;
import app.metrics.ReportConfigKey;
import app.metrics.Resolution;
import app.metrics.StringUtils2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LocalInfoSync {

    public static void checkSyncInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        long lastSyncTs = sp.getLong("last_sync_info", -1);
        long currentTs = System.currentTimeMillis() / 1000; //in second
        // The default period is 14 days in seconds, 14 * 86400 = 1,209,600, unless
        // OptionalConfigManager holds a SyncInfoFrequency value.
        int freqSec = OptionalConfigManager.getInstance(context).getInt(ReportConfigKey.SyncInfoFrequency.getValue(), 14 * 60 * 60 * 24);
        // The first call only records the time, so no sync runs until a full period has passed;
        // the stamp is rewritten only when a sync is requested.
        if (-1 == lastSyncTs) {
            sp.edit().putLong("last_sync_info", currentTs).commit();
        } else if (Math.abs(currentTs - lastSyncTs) > freqSec) {
            LocalInfoSync.requestSync(context, true);
            sp.edit().putLong("last_sync_info", currentTs).commit();
        }
    }

    public static void updateLocalInfo(Context context, Resolution request) {
        //process sync result
        Logger2.info("need to update local info with: " + request.getExtra());

        //save accept time to local
        String acceptTime = request.getExtra().get("accept_time");
        // Each key is applied only when present; a present key first clears the local value, so an
        // empty aliases, topics or accounts string wipes that local list.
        if (null != acceptTime) {
            MiPushHelper.clearAcceptTime(context);
            // A value such as "08:00-22:00" splits into start and end; "00:00-00:00" pauses push
            // and any other pair resumes it, while a wrong part count leaves accept time cleared
            // and the paused flag as it was.
            String[] parts = acceptTime.split("-");
            if (parts.length == 2) {
                MiPushHelper.setAcceptTime(context, parts[0], parts[1]);

                if ("00:00".equals(parts[0]) && "00:00".equals(parts[1])) {
                    PushConfigManager.getInstance(context).setPaused(true);
                } else {
                    PushConfigManager.getInstance(context).setPaused(false);
                }
            }
        }

        //sync server's alias to local
        String aliases = request.getExtra().get("aliases");
        if (null != aliases) {
            MiPushHelper.clearAliases(context);
            if (!"".equals(aliases)) {
                String[] parts = aliases.split(",");
                for (String part : parts) {
                    MiPushHelper.addAlias(context, part);
                }
            }
        }

        //sync server's topic to local
        String topics = request.getExtra().get("topics");
        if (null != topics) {
            MiPushHelper.clearTopics(context);
            if (!"".equals(topics)) {
                String[] parts = topics.split(",");
                for (String part : parts) {
                    MiPushHelper.addTopic(context, part);
                }
            }
        }

        //sync server's user accounts to local
        String accounts = request.getExtra().get("user_accounts");
        if (null != accounts) {
            MiPushHelper.clearUserAccounts(context);
            if (!"".equals(accounts)) {
                for (String account : accounts.split(",")) {
                    MiPushHelper.addUserAccount(context, account);
                }
            }
        }
    }

    public static void requestSync(Context context, boolean force) {
        JobScheduler manager = JobScheduler.getInstance(context);
        manager.execute(new LocalInfoSyncTask(context, force));
    }

    static String md5Prefix(List<String> array) {
        String str = joinSorted(array);
        String md5 = StringUtils2.md5(str);
        // Returns the first four hex characters in lower case, or "" when md5 is null or four
        // characters or fewer.
        return (null != md5 && md5.length() > 4) ? md5.substring(0, 4).toLowerCase() : "";
    }

    static String joinSorted(List<String> array) {
        if (CollectionUtils.isEmpty(array)) {
            return "";
        }
        String result = "";
        // Sorting a copy leaves the caller's list untouched; the fixed Collator order makes [b, a]
        // and [a, b] both join to "a,b".
        array = new ArrayList<>(array);
        Collections.sort(array, Collator.getInstance(Locale.CHINA));
        for (String i : array) {
            // The comma test looks at the text built so far, so leading empty items add no
            // separator: ["", "a"] gives "a".
            if (!TextUtils.isEmpty(result)) {
                result += ",";
            }
            result += i;
        }
        return result;
    }
}
