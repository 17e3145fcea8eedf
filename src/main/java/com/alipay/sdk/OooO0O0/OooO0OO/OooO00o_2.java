package com.alipay.sdk.OooO0O0.OooO0OO;

import android.content.Context;

import com.alipay.sdk.oaid.deviceid.DeviceIdProvider;

/**
 * A vendor OAID provider: a(Context) reads the id, or null when the device has none.
 */
public interface OooO00o_2 extends DeviceIdProvider {
    String a(Context context);

    @Override
    default String getDeviceId(Context context) {
        return a(context);
    }
}
