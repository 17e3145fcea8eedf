/*
 * Gets a device identifier off the main thread by creating one shared DeviceIdProvider through
 * DeviceIdFactory and passing the call to it. getDeviceId runs initProvider first, and the two
 * static fields hold the state they share.
 */
package com.alipay.sdk.oaid.deviceid;

import android.content.Context;
import android.os.Looper;

import com.alipay.sdk.oaid.provider.DeviceIdFactory;

/**
 * 设备标识管理模块
 */
public class DeviceIdManager {

    public static DeviceIdProvider provider;
    public static boolean initialized = false;

    /**
     * 获取手机唯一标识符，不要在主线程中执行
     *
     * @param context Context
     * @return String 唯一标识
     */
    public synchronized static String getDeviceId(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }

        // Callers on the main looper's thread are rejected before any provider work starts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }

        initProvider(context);

        try {
            // An exception from the provider gives null, the same result as having no provider.
            return provider == null ? null : provider.getDeviceId(context);
        } catch (Exception e) {
            return null;
        }
    }

    public static void initProvider(Context context) {
        if (provider == null && !initialized) {
            synchronized (DeviceIdManager.class) {
                // Checked again inside the lock so that several first callers create the provider
                // only once; initialized stays true even if the factory returned null, so creation
                // is not retried.
                if (provider == null && !initialized) {
                    provider = DeviceIdFactory.create(context);
                    initialized = true;
                }
            }
        }
    }
}
