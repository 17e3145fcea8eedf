/*
 * Chooses the gateway address: a fixed development endpoint when DebugConfig reports sandbox mode,
 * otherwise GatewayConfig.GATEWAY_URL.
 */
package com.alipay.sdk.core.util2;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.DebugConfig;
import com.alipay.sdk.core.config.GatewayConfig;

/**
 * Gateway URL resolver: sandbox or production.
 */
public class GatewayUrl {
    public static String getGatewayUrl(Context context) {
        String url;
        if (DebugConfig.isSandbox()) {
            url = "https://mobilegw.alipaydev.com/mgw.htm";
        } else if (context == null) {
            url = GatewayConfig.GATEWAY_URL;
        } else {
            // Both branches after the sandbox check resolve to GatewayConfig.GATEWAY_URL, whether
            // or not a context is given.
            String sharedUrl = GatewayConfig.GATEWAY_URL;
            url = TextUtils.isEmpty(sharedUrl) ? GatewayConfig.GATEWAY_URL : sharedUrl;
        }
        return url;
    }
}
