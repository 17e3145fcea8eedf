package com.alipay.sdk.OooO0O0.OooOoO0;

import android.util.Base64;

import com.alipay.sdk.core.util.CryptoUtil;

public class OooOOO0 {
    public String OooO00o(String plain) {
        return CryptoUtil.encryptToHex(plain);
    }

    public String OooO0O0(byte[] data) {
        // The data goes through Base64.encodeToString with flag 2 before being passed on.
        return CryptoUtil.encryptToHex(Base64.encodeToString(data, 2));
    }

    public String OooO0OO(String hex) {
        return CryptoUtil.decryptFromHex(hex);
    }
}
