/*
 * Checks support for the given context, passes the result to OooOOO.OooO0OO under the labels
 * getOAID and isSupported, and fetches the identifier with the same context only when support is
 * reported.
 */
package com.alipay.sdk.OooO0O0.OooO0o0;

import android.content.Context;

import com.alipay.sdk.OooO0O0.OooO0OO.OooO00o_2;

/**
 * Returns the OAID when the SDK reports support for the given context
 */
public class OooOo implements OooO00o_2 {

    @Override
    public String a(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = com.alipay.sdk.OooO0O0.OooOoo0.Oooo000.OooO0O0(context);
        com.alipay.sdk.OooO0O0.OooO0oO.OooOOO.OooO0OO("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return com.alipay.sdk.OooO0O0.OooOoo0.Oooo000.OooO00o(context);
    }

}
