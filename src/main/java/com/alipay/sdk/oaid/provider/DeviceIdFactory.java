/*
 * Chooses the OAID provider class by the device's manufacturer and returns a new instance on each
 * call. Makers that share a provider are grouped under one case, and any other maker gets null,
 * which callers must check for.
 */
package com.alipay.sdk.oaid.provider;

import android.content.Context;
import android.os.Build;

import com.alipay.sdk.OooO0O0.OooO0o0.OooOO0O;
import com.alipay.sdk.OooO0O0.OooO0o0.OooOOO;
import com.alipay.sdk.OooO0O0.OooO0o0.OooOOO0;
import com.alipay.sdk.OooO0O0.OooO0o0.OooOOOO;
import com.alipay.sdk.OooO0O0.OooO0o0.OooOo;
import com.alipay.sdk.OooO0O0.OooO0o0.OooOo00;
import com.alipay.sdk.OooO0O0.OooO0o0.Oooo000;
import com.alipay.sdk.oaid.deviceid.DeviceIdProvider;

import java.util.Locale;

/**
 * Picks the OAID provider of the device's maker; null for a maker without one.
 */
public class DeviceIdFactory {

    public static DeviceIdProvider create(Context context) {
        // Lower-casing with Locale.ROOT keeps the match the same under any default locale. A null
        // manufacturer becomes "", so the switch never sees null.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (maker) {
            case "samsung":
                return new OooOo00();
            case "nubia":
                return new OooOOO();
            case "oppo":
            case "oneplus":
            case "realme":
                return new OooOOOO();
            case "lenovo":
            case "motorola":
                return new OooOO0O();
            case "xiaomi":
            case "redmi":
                return new OooOOO0();
            case "vivo":
                return new OooOo();
            case "meizu":
                return new Oooo000();
            default:
                return null;
        }
    }
}
