/*
 * Classes a mobile connection by generation from its TelephonyManager subtype; fromSubtype never
 * returns WIFI.
 */
package com.alipay.sdk.core.util2;

import android.telephony.TelephonyManager;

/**
 * The kind of network a request goes over; mobile subtypes map to their generation.
 */
public enum NetworkType {
    NONE,
    WIFI,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G,
    MOBILE_5G;

    public static NetworkType fromSubtype(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return MOBILE_5G;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return NONE;
            // Every subtype not listed above, such as UMTS or HSPA, and any value the switch does
            // not know, maps to MOBILE_3G.
            default:
                return MOBILE_3G;
        }
    }
}
