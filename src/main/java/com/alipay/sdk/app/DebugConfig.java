package com.alipay.sdk.app;

/**
 * Environment switch: the sandbox gateway or production.
 */
public class DebugConfig {
    public static boolean sandbox;

    public static boolean isSandbox() {
        return sandbox;
    }
}
