/*
 * Encrypts and decrypts store values with AES in CBC mode, using the key from getKey for both.
 * Every failure is thrown to the caller rather than turned into null.
 */
package com.alipay.sdk.oaid.crypto;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC for the values that SecureStore keeps; the cipher text travels as Base64 (NO_WRAP).
 */
public final class CipherUtil {

    /**
     * The 128-bit key of the store, derived from the store's name.
     */
    public static byte[] getKey() throws Exception {
        // The SHA-256 digest is 32 bytes; only the first 16 are kept, giving a 128-bit AES key
        // that is the same on every call.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest("com.alipay.sdk.oaid.storage".getBytes("UTF-8"));
        byte[] key = new byte[16];
        System.arraycopy(digest, 0, key, 0, 16);
        return key;
    }

    public static String encrypt(byte[] key, String value) throws Exception {
        // Padding fills whole 16-byte blocks, so a 5-byte value becomes 16 bytes and then 24
        // Base64 characters.
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes("UTF-8"));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(byte[] key, String value) throws Exception {
        byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(value, Base64.NO_WRAP));
        // A wrong key or altered cipher text usually fails the padding check here and throws.
        return new String(out, "UTF-8");
    }

    private static Cipher cipher(int mode, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher;
    }
}
