package com.alipay.sdk.OooO0O0.OooOoO0;

import com.alipay.sdk.OooO0O0.OooOo0.OooO0O0_2;
import com.alipay.sdk.OooO0O0.OooOo0.OooO0OO_2;

public class OooOOO0 {
    public String OooO00o(String plain) {
        return OooO0O0_2.OooO00o(plain);
    }

    public String OooO0O0(byte[] data) {
        // The data goes through OooO0OO_2.OooO0o0 with flag 2 before being passed on.
        return OooO0O0_2.OooO00o(OooO0OO_2.OooO0o0(data, 2));
    }

    public String OooO0OO(String hex) {
        return OooO0O0_2.OooO0oO(hex);
    }
}
