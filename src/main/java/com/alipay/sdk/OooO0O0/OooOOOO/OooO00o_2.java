/*
 * Answers open-ID questions from a support check that runs once. OooO0OO must run first: it stores
 * the support result in OpenIdConfig and marks the check done. Until then, the other two methods
 * throw a RuntimeException.
 */
package com.alipay.sdk.OooO0O0.OooOOOO;

import android.content.Context;

import com.alipay.sdk.oaid.openid.OpenIdConfig;
import com.alipay.sdk.OooO0O0.OooO00o.OooO0OO_2;

public class OooO00o_2 {
    public static boolean OooO00o() {
        if (!OpenIdConfig.checked) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return OpenIdConfig.supported;
    }

    public static String OooO0O0(Context context) {
        if (!OpenIdConfig.checked) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Reads the "OUID" value through the application context, so the caller's context type
        // does not matter.
        return OooO0OO_2.OooO0O0_2.OooO00o.OooO00o(context.getApplicationContext(), "OUID");
    }

    public static void OooO0OO(Context context) {
        OpenIdConfig.supported = OooO0OO_2.OooO0O0_2.OooO00o.OooO0O0(context.getApplicationContext());
        OpenIdConfig.checked = true;
    }
}
