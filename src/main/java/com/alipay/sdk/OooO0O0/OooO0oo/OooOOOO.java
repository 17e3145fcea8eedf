package com.alipay.sdk.OooO0O0.OooO0oo;

import org.json.JSONException;

/**
 * The APDID report RPC: OooO00o sends a report (JSON) and returns the JSON answer; logCollect
 * sends collected log data and tells whether the gateway took it.
 */
public interface OooOOOO {
    String OooO00o(String request) throws InterruptedException;

    boolean logCollect(String bizData) throws JSONException;
}
