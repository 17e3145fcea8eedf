/*
 * Returns this install's stored report key, generating and saving one on first use.
 */
package app.metrics;

import android.content.Context;

/**
 * The key that names this install's client reports, made once and kept.
 */
public class ReportFiles {
    public static synchronized String getOrCreateReportKey(Context context) {
        PrefsStore store = PrefsStore.getInstance(context);
        String key = store.getString2("sp_client_report_status", "sp_client_report_key", "");
        // When nothing is stored the default comes back, so a key is generated once; the
        // class-wide lock stops two threads from each saving a different one.
        if (key.isEmpty()) {
            key = StringUtils2.randomString(20);
            store.putString("sp_client_report_status", "sp_client_report_key", key);
        }
        return key;
    }
}
