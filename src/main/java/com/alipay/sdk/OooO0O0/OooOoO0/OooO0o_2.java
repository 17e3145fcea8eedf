/*
 * Returns the cached record's OooO0oO value, falling back to a fixed constant when no record
 * exists or that value is empty; OooO0O0 just delegates.
 */
package com.alipay.sdk.OooO0O0.OooOoO0;

import android.content.Context;

public class OooO0o_2 {
    public static String OooO00o(Context ctx) {
        OooO_2 info = OooOO0.OooO0OO(ctx);
        String deviceId = "ffffffffffffffffffffffff";
        if (info != null && !com.alipay.sdk.core.util.StringUtils2.isEmpty(info.OooO0oO())) {
            deviceId = info.OooO0oO();
        }
        return deviceId;
    }

    @Deprecated
    public static String OooO0O0(Context ctx) {
        return OooO00o(ctx);
    }
}
