/*
 * Lowercases Build.MANUFACTURER, with null counting as empty, and returns the platform of the
 * first substring group it contains, checked in the order written; a maker that matches none, or
 * is empty, gives OTHER.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.os.Build;

/**
 * Tells which vendor push platform the device's maker runs.
 */
class VendorDetector {
  static PushPlatform detect(Context context) {
    String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
    if (maker.contains("huawei") || maker.contains("honor")) {
      return PushPlatform.HUAWEI;
    }
    if (maker.contains("oppo") || maker.contains("realme") || maker.contains("oneplus")) {
      return PushPlatform.OPPO;
    }
    if (maker.contains("vivo")) {
      return PushPlatform.VIVO;
    }
    if (maker.contains("meizu")) {
      return PushPlatform.MEIZU;
    }
    return PushPlatform.OTHER;
  }
}
