/*
 * Two shared static flags, both false until other code sets them.
 */
package com.alipay.sdk.oaid.openid;

public class OpenIdConfig {
    public static boolean supported = false;
    public static boolean checked = false;
}
