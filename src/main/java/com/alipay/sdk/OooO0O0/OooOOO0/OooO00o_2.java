/*
 * Declares a two-operation contract: exchange an OooO0o_2 request for an OooO0OO_2 result, or pass
 * a string to logCollect, which reports success as a boolean.
 */
package com.alipay.sdk.OooO0O0.OooOOO0;

import com.alipay.sdk.OooO0O0.OooOO0O.OooO0OO_2;
import com.alipay.sdk.OooO0O0.OooOO0O.OooO0o_2;

import org.json.JSONException;

public interface OooO00o_2 {
    OooO0OO_2 OooO00o(OooO0o_2 reportPayload) throws InterruptedException;

    boolean logCollect(String bizData) throws JSONException;
}
