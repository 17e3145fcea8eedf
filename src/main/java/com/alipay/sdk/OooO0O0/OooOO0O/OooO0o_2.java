package com.alipay.sdk.OooO0O0.OooOO0O;

import java.util.HashMap;
import java.util.Map;

/**
 * A device report for the APDID gateway: the OS, the token it is sent under, and its fields.
 */
public class OooO0o_2 {
    public String os = "android";

    public String token = "";

    public Map<String, String> data = new HashMap<>();
}
