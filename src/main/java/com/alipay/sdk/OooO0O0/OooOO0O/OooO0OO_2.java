package com.alipay.sdk.OooO0O0.OooOO0O;

/**
 * The gateway's answer to a device report.
 */
public class OooO0OO_2 {
    public boolean success;

    public String resultCode = "";

    public String apdid = "";

    public String token = "";
}
