/*
 * String front end of TripleDesCipher: encrypt turns text into Base64 cipher text and decrypt
 * reverses it, and both give null whenever the cipher layer does.
 */
package com.alipay.sdk.core.crypto;

import android.util.Base64;

/**
 * 3DES on strings: the cipher text travels as Base64 (NO_WRAP). Returns null when the cipher fails.
 */
public class TripleDes {

    public static String encrypt(String key, String value, String name) {
        if (value == null) {
            return null;
        }
        // A null value returns null before any cipher work. The text is encoded with the platform
        // default charset, the same one decrypt's new String uses.
        byte[] out = TripleDesCipher.encrypt(key, value.getBytes(), name);
        return out == null ? null : Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value, String name) {
        try {
            byte[] out = TripleDesCipher.decrypt(key, Base64.decode(value, Base64.NO_WRAP), name);
            return out == null ? null : new String(out);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
