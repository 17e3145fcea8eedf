/*
 * Initialises the helper with the context on the first call of each instance, then checks support,
 * records the result, and fetches the identifier only when it is supported.
 */
package com.alipay.sdk.OooO0O0.OooO0o0;

import android.content.Context;

import com.alipay.sdk.OooO0O0.OooO0OO.OooO00o_2;

/**
 * OAID SDK, initialised with the context on first use
 */
public class OooOOOO implements OooO00o_2 {

    public boolean OooO00o = false;

    @Override
    public String a(Context ctx) {
        if (ctx == null) {
            return null;
        }
        // The flag is set only after init returns, so if init throws, the next call tries init
        // again.
        if (!OooO00o) {
            com.alipay.sdk.OooO0O0.OooOOOO.OooO00o_2.OooO0OO(ctx);
            OooO00o = true;
        }
        boolean supported = com.alipay.sdk.OooO0O0.OooOOOO.OooO00o_2.OooO00o();
        com.alipay.sdk.OooO0O0.OooO0oO.OooOOO.OooO0OO("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return com.alipay.sdk.OooO0O0.OooOOOO.OooO00o_2.OooO0O0(ctx);
    }
}
