/*
 * Reads Android system properties by reflection on android.os.SystemProperties. Any reflective
 * failure returns the caller's default, so the result is never worse than def.
 */
package com.alipay.sdk.core.util;

import java.lang.reflect.Method;

public class SystemPropertyReader {

    public static String get(String key, String def) {
        try {
            Class<?> systemPropertiesClass =
                    Class.forName("android.os.SystemProperties");

            Method method =
                    systemPropertiesClass.getMethod(
                            "get", new Class[] {String.class, String.class});
            // The receiver is ignored because get is static; the property's value, or def when the
            // property is unset, replaces def.
            def = (String) method.invoke(systemPropertiesClass, new Object[] {key, def});
        } catch (Exception ignore) {
        }
        return def;
    }
}
