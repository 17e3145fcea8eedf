/*
 * Runs DESede in ECB mode with PKCS5 padding for both directions through one helper, and logs
 * failures under the tag "TripleDes" with the given name.
 */
package com.alipay.sdk.core.crypto;

import com.alipay.sdk.core.util2.AppLogger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES on byte arrays with a 24-character key. The last argument names what is being ciphered,
 * for the log only. Returns null when the cipher fails.
 */
public class TripleDesCipher {

    public static byte[] encrypt(String key, byte[] data, String name) {
        return run(Cipher.ENCRYPT_MODE, key, data, name);
    }

    public static byte[] decrypt(String key, byte[] data, String name) {
        return run(Cipher.DECRYPT_MODE, key, data, name);
    }

    private static byte[] run(int mode, String key, byte[] data, String name) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            // The key's bytes must have a valid DESede key length; any other length fails at init
            // and is returned as null rather than thrown.
            cipher.init(mode, new SecretKeySpec(key.getBytes(), "DESede"));
            // Padding rounds the output up to whole 8-byte blocks: 10 input bytes give 16, and 16
            // give 24, because a full block of padding is added.
            return cipher.doFinal(data);
        } catch (Throwable e) {
            AppLogger.logError("TripleDes", String.valueOf(name), e);
            return null;
        }
    }
}
