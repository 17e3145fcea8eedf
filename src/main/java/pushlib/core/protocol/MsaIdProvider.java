/*
 * One instance per process wraps an OaidFetcher; fillExtras copies the id into a request map under
 * "oaid" when there is one.
 */
package pushlib.core.protocol;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.metrics.OaidFetcher;

/**
 * The device's MSA id (OAID), read through the vendor SDK when the device has it.
 */
public class MsaIdProvider {
    private static MsaIdProvider instance;
    private final OaidFetcher fetcher;

    private MsaIdProvider(Context context) {
        fetcher = new OaidFetcher(context);
    }

    public static synchronized MsaIdProvider getInstance(Context context) {
        if (instance == null) {
            // Built once from the application context; later calls ignore their context argument.
            instance = new MsaIdProvider(context.getApplicationContext());
        }
        return instance;
    }

    /** Null when the device has no MSA SDK or it gives no id. */
    public String getMsaId() {
        return fetcher.isEnabled() ? fetcher.getTag() : null;
    }

    public void fillExtras(Map<String, String> extras) {
        String id = getMsaId();
        // A null map or an empty id leaves the map as it is, so an empty "oaid" entry is never
        // added.
        if (extras != null && !TextUtils.isEmpty(id)) {
            extras.put("oaid", id);
        }
    }
}
