/*
 * Builds an OooO_2 record from a string read through OooOO0O plus DeviceIdUtil values, stamps it
 * with an Adler-32 checksum, and caches it in the static OooO00o; OooO0OO returns that cached
 * record or builds it under the class lock.
 */
package com.alipay.sdk.OooO0O0.OooOoO0;

import android.content.Context;

import java.util.zip.Adler32;

public class OooOO0 {
    public static OooO_2 OooO00o = null;
    public static final Object OooO0O0 = new Object();

    public static long OooO00o(OooO_2 info) {
        if (info == null) return 0;

        // Concatenates the stored string, device id, timestamp, default id and device id again;
        // nulls format as "null", and reordering changes every checksum.
        String combined = String.format(
            "%s%s%s%s%s",
            info.OooO0oO(),
            info.OooO(),
            Long.valueOf(info.OooO00o()),
            info.OooOO0O(),
            info.OooO0Oo()
        );

        if (com.alipay.sdk.core.util.StringUtils2.isEmpty(combined)) return 0;

        Adler32 adler = new Adler32();
        adler.reset();
        adler.update(combined.getBytes());
        return adler.getValue();
    }

    public static OooO_2 OooO0O0(Context ctx) {
        if (ctx == null) return null;

        synchronized (OooO0O0) {
            String rawId = OooOO0O.OooO00o(ctx).OooO0o0();
            // An empty string aborts with null so no record is built; only a single trailing
            // newline is stripped below.
            if (com.alipay.sdk.core.util.StringUtils2.isEmpty(rawId)) return null;

            // Remove trailing newline if present
            if (rawId.endsWith("\n")) {
                rawId = rawId.substring(0, rawId.length() - 1);
            }

            OooO_2 info = new OooO_2();
            long now = System.currentTimeMillis();
            String deviceId = com.alipay.sdk.core.util.DeviceIdUtil.getDeviceId(ctx);
            String defaultId = com.alipay.sdk.core.util.DeviceIdUtil.getDefaultId(ctx);

            info.OooO0oo(deviceId);
            info.OooO0OO(deviceId);
            info.OooO0o0(now);
            info.OooO0o(defaultId);
            info.OooOO0(rawId);
            info.OooO0O0(OooO00o(info));

            return info;
        }
    }

    public static synchronized OooO_2 OooO0OO(Context ctx) {
        if (OooO00o != null) return OooO00o;
        if (ctx != null) {
            // A null result is not cached, so later calls retry the build.
            OooO00o = OooO0O0(ctx);
        }
        return OooO00o;
    }
}
