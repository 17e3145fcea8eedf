package com.alipay.sdk.OooO0O0.OooO0oO;

import com.alipay.sdk.core.util2.AppLogger;

/**
 * Trace of the OAID providers: which call saw which flag.
 */
public class OooOOO {
    public static void OooO0OO(String method, String name, boolean value) {
        AppLogger.log("oaid", method + " " + name + "=" + value);
    }
}
