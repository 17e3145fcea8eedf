/*
 * A disconnection is recorded in two steps. saveDisconnection stores the record as the single open
 * entry. onReconnection then closes it, adds how long the channel was down and appends it to the
 * stored list. Both methods are synchronized on the class, so within one process the
 * read-modify-write of the list never interleaves. A second saveDisconnection before any
 * reconnection replaces the open record.
 */
package app.metrics;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the push channel's disconnections in preferences: the open one until the channel is back,
 * then how long it was down, in a list of at most 20 records.
 */
class DisconnectStatsStore {
    private static final int MAX_RECORDS = 20;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("disconnect_stats", Context.MODE_PRIVATE);
    }

    static synchronized void saveDisconnection(Context context, String timestamp, boolean connected,
                                               long timeConnected, int timeSinceLastCmd, long timeInNetwork,
                                               int sdscore, String connType, int dscReason) throws JSONException {
        // The "at" field holds the wall-clock time of the save, and onReconnection subtracts it.
        // The caller's ts value is stored as given.
        JSONObject record = new JSONObject().put("ts", timestamp).put("connected", connected)
            .put("timeConnected", timeConnected).put("timeSinceLastCmd", timeSinceLastCmd)
            .put("timeInNetwork", timeInNetwork).put("sdscore", sdscore).put("connType", connType)
            .put("reason", dscReason).put("at", System.currentTimeMillis());
        prefs(context).edit().putString("open", record.toString()).apply();
    }

    static synchronized void onReconnection(Context context, long timestamp) throws JSONException {
        String open = prefs(context).getString("open", null);
        // A reconnection with no open record adds nothing, so several reconnections in a row
        // record only one entry.
        if (open == null) {
            return;
        }
        JSONObject record = new JSONObject(open);
        // Example: a record saved at 1000 and closed at 4500 gets a downTime of 3500. The result
        // only makes sense when the timestamp is in milliseconds, like "at".
        record.put("downTime", timestamp - record.getLong("at"));
        JSONArray records = new JSONArray(prefs(context).getString("records", "[]"));
        records.put(record);
        // The oldest record is first, so with 21 records the first one is dropped and the newest
        // 20 are kept.
        while (records.length() > MAX_RECORDS) {
            records.remove(0);
        }
        // The open record is removed in the same edit that stores the list, so it is counted only
        // once.
        prefs(context).edit().remove("open").putString("records", records.toString()).apply();
    }
}
