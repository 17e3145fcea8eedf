/*
 * Checks support through the static OooO0O0_2.OooO00o and passes the result to OooOOO.OooO0OO
 * under the labels getOAID and isSupported. It fetches the identifier only when support is
 * reported, and otherwise returns null.
 */
package com.alipay.sdk.OooO0O0.OooO0o0;

import android.content.Context;

import com.alipay.sdk.OooO0O0.OooO0OO.OooO00o_2;
import com.alipay.sdk.m.i0.OooO0O0_2;

/**
 * Returns the OAID when the SDK reports support
 */
public class OooOOO0 implements OooO00o_2 {

    @Override
    public String a(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = OooO0O0_2.OooO00o();
        com.alipay.sdk.OooO0O0.OooO0oO.OooOOO.OooO0OO("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OooO0O0_2.OooO0O0(context);
    }

}
