/*
 * Takes the external storage root path and passes it, with the relative path, to OooOO0.OooO00o;
 * read returns that result unchanged.
 */
package com.alipay.sdk.oaid.storage;

import android.os.Environment;

import com.alipay.sdk.OooO0O0.Oooo0o.OooOO0;

/**
 * Reads a config file under external storage, given its relative path; "" when it is missing.
 */
public final class ConfigFile {
    public static String read(String relativePath) {
        return OooOO0.OooO00o(Environment.getExternalStorageDirectory().getPath(), relativePath);
    }
}
