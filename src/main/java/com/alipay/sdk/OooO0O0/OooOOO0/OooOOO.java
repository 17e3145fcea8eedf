package com.alipay.sdk.OooO0O0.OooOoO0;

import com.alipay.sdk.OooO0O0.OooOo0.OooO0O0_2;

public class OooOOO {
    /**
     * Makes the same call as OooOOO0.OooO0OO.
     */
    public String OooO00o(String input) {
        return OooO0O0_2.OooO0oO(input);
    }
}
