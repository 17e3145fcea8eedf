/*
 * Caches the Wi-Fi MAC address in a lazily created singleton and offers static helpers for network
 * type and locale. The first getInstance call fixes the MAC for the life of the process, and later
 * contexts are ignored. Every lookup catches its own failures and falls back to an empty string or
 * NetworkType.NONE.
 */
package com.alipay.sdk.core.util2;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.alipay.sdk.core.device.NetworkUtils;

/**
 * Singleton device information (mac, imei, imsi).
 */
public class DeviceInfo {
    public static DeviceInfo instance;
    public String macAddress;

    public DeviceInfo(Context context) {
        try {
            // If the Wi-Fi info is null, this throws a NullPointerException, which is logged and
            // leaves the empty-string fallback from finally.
            macAddress = NetworkUtils.getWifiInfo(null, context).getMacAddress();
        } catch (Exception e) {
            AppLogger.logThrowable(e);
        } finally {
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = "";
            }
        }
    }

    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public String getMacAddress2() {
        return macAddress;
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkType networkType = NetworkType.NONE;
        try {
            NetworkInfo activeNetworkInfo = NetworkUtils.getActiveNetworkInfo(null, context);
            // Type 1 maps to WIFI, type 0 is refined by its subtype through
            // NetworkType.fromSubtype, and no active network or any other type gives NONE.
            return (activeNetworkInfo == null || activeNetworkInfo.getType() != 0) ? (activeNetworkInfo == null || activeNetworkInfo.getType() != 1) ? networkType : NetworkType.WIFI : NetworkType.fromSubtype(activeNetworkInfo.getSubtype());
        } catch (Exception e) {
            return networkType;
        }
    }

    public static String getLocale(Context context) {
        if (context == null) {
            return "";
        }

        String lang = "";
        try {
            // Any failure along this chain yields an empty string.
            lang = context.getResources().getConfiguration().locale.toString();
        } catch (Throwable th) {
        }
        return lang;
    }

    public String getImei() {
        return "000000000000000";
    }

    public String getImsi() {
        return "000000000000000";
    }
}
