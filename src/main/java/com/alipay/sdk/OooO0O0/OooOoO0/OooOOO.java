/*
 * Decrypts a hex-encoded string by delegating to CryptoUtil.decryptFromHex.
 */
package com.alipay.sdk.OooO0O0.OooOoO0;

import com.alipay.sdk.core.util.CryptoUtil;

public class OooOOO {
    public String OooO00o(String input) {
        return CryptoUtil.decryptFromHex(input);
    }
}
