/*
 * Produces a device identifier: getDeviceId first asks getCloudUuid, which tries two system
 * properties through SystemPropertyReader and then a reflective call. If all of them come back
 * empty, it builds a fresh 16-byte time-and-random value. Nothing is cached, so without a cloud
 * UUID each call returns a different id.
 */
package com.alipay.sdk.core.util;

import android.util.Base64;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Random;

public class DeviceIdUtil {

    // 16 bytes of time and random values, Base64-encoded
    public static String generateRandomId() {
        // Seconds since the epoch, truncated to 32 bits, fill bytes 0-3; the low 32 bits of
        // nanoTime fill bytes 4-7.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        int hashCode = (int) System.nanoTime();
        int upperRandomNum = new Random().nextInt();
        int lowerRandomNum = new Random().nextInt();
        byte[] timestampBytes = IntByteUtil.intToBytes(timestamp);
        byte[] hashCodeBytes = IntByteUtil.intToBytes(hashCode);
        byte[] upperRandomNumBytes = IntByteUtil.intToBytes(upperRandomNum);
        byte[] lowerRandomNumBytes = IntByteUtil.intToBytes(lowerRandomNum);
        byte[] uuidBytes = new byte[16];
        System.arraycopy(timestampBytes, 0, uuidBytes, 0, 4);
        System.arraycopy(hashCodeBytes, 0, uuidBytes, 4, 4);
        System.arraycopy(upperRandomNumBytes, 0, uuidBytes, 8, 4);
        System.arraycopy(lowerRandomNumBytes, 0, uuidBytes, 12, 4);

        // Flag 2 is NO_WRAP; 16 bytes always encode to 24 characters ending in "==".
        return Base64.encodeToString(uuidBytes, 2);
    }

    public static String getDeviceId(Context context) {
        String deviceId = null;
        // StringUtils2.isEmpty also covers a null result from the reflective lookup.
        if (StringUtils2.isEmpty(deviceId)) {
            deviceId = getCloudUuid();
        }

        if (StringUtils2.isEmpty(deviceId)) {
            deviceId = generateRandomId();
        }

        return deviceId;
    }

    public static String getCloudUuid() {
        String cloudUuid = SystemPropertyReader.get("ro.aliyun.clouduuid", "");
        if (TextUtils.isEmpty(cloudUuid)) {
            cloudUuid = SystemPropertyReader.get("ro.sys.aliyun.clouduuid", "");
        }
        if (TextUtils.isEmpty(cloudUuid)) {
            cloudUuid = readCloudUuidViaReflection();
        }

        return cloudUuid;
    }

    /**
     * Calls a static no-argument method by reflection; a missing class or method, or any other
     * failure, yields "".
     */
    public static String readCloudUuidViaReflection() {
        String cloudUuid = "";
        try {
            Class<?> uuidClass = Class.forName("com.yunos.baseservice" +
                    ".clouduuid.CloudUUID");
            Method getCloudUuidMethod = uuidClass.getMethod("getCloudUUID");
            cloudUuid = (String) getCloudUuidMethod.invoke(null);
        } catch (Exception e) {
        }

        return cloudUuid;
    }

    public static String getDefaultId(Context context) {
        return "";
    }

}
