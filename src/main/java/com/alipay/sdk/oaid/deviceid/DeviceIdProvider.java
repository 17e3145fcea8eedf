package com.alipay.sdk.oaid.deviceid;

import android.content.Context;

/**
 * 设备标识提供者接口
 */
public interface DeviceIdProvider {
    /** 获取设备标识 */
    String getDeviceId(Context context);
}
