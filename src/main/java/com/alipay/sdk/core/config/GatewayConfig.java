/*
 * Holds a gateway endpoint URL, an encoded key string and a feature flag as public, non-final
 * statics, so any code can read or reassign them at runtime.
 */
package com.alipay.sdk.core.config;

public class GatewayConfig {

    public static String GATEWAY_URL = "https://mobilegw.alipay.com/mgw.htm";

    public static String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    public static boolean featureEnabled = false;
}
