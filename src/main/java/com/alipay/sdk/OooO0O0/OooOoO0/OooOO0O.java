package com.alipay.sdk.OooO0O0.OooOoO0;

import android.content.Context;

import com.alipay.sdk.core.util.DeviceIdUtil;
import com.alipay.sdk.core.util.StringUtils2;
import com.alipay.sdk.oaid.storage.SecureStore;
import com.alipay.sdk.oaid.storage.SystemConfigPath;

/**
 * The stored device id: OooO0o0 reads it from the encrypted store, else from the device-wide
 * config, else makes a new random id and stores it.
 */
public class OooOO0O {
    private static final String STORE = "alipay_device_record";

    private static final String KEY = "deviceid";

    private final Context context;

    private OooOO0O(Context context) {
        this.context = context.getApplicationContext();
    }

    public static OooOO0O OooO00o(Context context) {
        return new OooOO0O(context);
    }

    public String OooO0o0() {
        synchronized (OooOO0O.class) {
            String id = SecureStore.readValue(context, STORE, KEY);
            if (StringUtils2.isEmpty(id)) {
                id = SystemConfigPath.getConfigPath(KEY);
            }
            if (StringUtils2.isEmpty(id)) {
                id = DeviceIdUtil.generateRandomId();
            }
            SecureStore.writeValue(context, STORE, KEY, id);
            return id;
        }
    }
}
