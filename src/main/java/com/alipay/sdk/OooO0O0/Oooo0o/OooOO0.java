package com.alipay.sdk.OooO0O0.Oooo0o;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * File helper: OooO00o reads a whole file of a directory as text, or "" when it can't be read.
 */
public final class OooOO0 {
    public static String OooO00o(String dir, String fileName) {
        File file = new File(dir, fileName);
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int n;
            while (offset < data.length && (n = in.read(data, offset, data.length - offset)) > 0) {
                offset += n;
            }
            return new String(data, 0, offset, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
