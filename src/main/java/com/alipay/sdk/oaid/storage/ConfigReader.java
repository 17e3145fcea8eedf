/*
 * Looks a key up through SystemPropertyReader, passing "" as the default value.
 */
package com.alipay.sdk.oaid.storage;

import com.alipay.sdk.core.util.SystemPropertyReader;

/**
 * Reads a device-wide config value from the system properties; "" when unset.
 */
public final class ConfigReader {
    public static String read(String key) {
        return SystemPropertyReader.get(key, "");
    }
}
