/*
 * Looks up a value by key, first through ConfigReader, then, if that throws or returns empty, from
 * ConfigFile.
 */
package com.alipay.sdk.oaid.storage;

import com.alipay.sdk.core.util.StringUtils2;

import java.io.File;

public final class SystemConfigPath {

    public static String getConfigPath(String key) {
        String value = "";

        try {
            value = ConfigReader.read(key);
        } catch (Throwable e) {
        }

        // For example, key "a" falls back to the path ".SystemConfig/a" where the separator is
        // "/".
        if (StringUtils2.isEmpty(value)) {
            StringBuilder path = new StringBuilder();
            path.append(".SystemConfig");
            path.append(File.separator);
            path.append(key);
            value = ConfigFile.read(path.toString());
        }

        return value;
    }
}
