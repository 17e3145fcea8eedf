/*
 * Reads device and network facts for requests, each method working from the current Android
 * context it is given.
 */
package com.alipay.sdk.core.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.alipay.sdk.core.context.BizContext;
import com.alipay.sdk.core.util2.DeviceInfo;

/**
 * Device and network facts for requests.
 */
public class NetworkUtils {

    public static String buildDeviceInfo(BizContext context, Context current) {
        // Joins five fields with "|" in a fixed order (maker, model, OS release, network type,
        // locale), so each field is found by its position.
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|"
            + DeviceInfo.getNetworkType(current) + "|" + DeviceInfo.getLocale(current);
    }

    public static WifiInfo getWifiInfo(BizContext context, Context current) {
        // The Wi-Fi service is fetched through the application context, and null comes back when
        // no WifiManager is available.
        WifiManager wifi = (WifiManager) current.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi == null ? null : wifi.getConnectionInfo();
    }

    public static NetworkInfo getActiveNetworkInfo(BizContext context, Context current) {
        ConnectivityManager cm = (ConnectivityManager) current.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the connectivity service is absent; the active network itself may also be null
        // when nothing is connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
