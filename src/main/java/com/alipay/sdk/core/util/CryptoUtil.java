/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding, exchanging ciphertext as uppercase hex.
 * Key and IV both come from passing stored bytes through Rc4Cipher.decrypt. encryptToHex and
 * decryptFromHex are the entry points: they swallow every error and return null, so callers must
 * treat null as failure. Because key and IV are fixed, the same plaintext gives the same hex each
 * time.
 */
package com.alipay.sdk.core.util;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    public static byte[] decryptAes(byte[] key, byte[] src) throws Exception {
        Key pk = new SecretKeySpec(key, "AES");
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, pk, new IvParameterSpec(getIv()));
        return c.doFinal(src);
    }

    public static String encryptToHex(String plainText) {
        byte[] encryptBytes = null;
        try {
            // getBytes() uses the platform default charset, and decryptFromHex rebuilds the String
            // with that same default.
            encryptBytes = encryptAes(getSecretKey(), plainText.getBytes());
        } catch (Exception e) {
        }

        if (null != encryptBytes) {
            return bytesToHex(encryptBytes);
        } else {
            return null;
        }
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        } else {
            // Each byte becomes two characters, so the buffer is sized once at twice the input
            // length.
            StringBuffer hexBuffer = new StringBuffer(bytes.length * 2);

            for (int i = 0; i < bytes.length; ++i) {
                appendHexByte(hexBuffer, bytes[i]);
            }

            return hexBuffer.toString();
        }
    }

    /**
     * Masking after the shift removes sign extension. Example: byte 0xA7 (-89) shifts to -6, which
     * masks to 10 and gives 'A', and its low nibble 7 gives '7', so the output is "A7".
     */
    public static void appendHexByte(StringBuffer buf, byte b) {
        String intStr = "0123456789ABCDEF";
        buf.append(intStr.charAt(b >> 4 & 0xF));
        buf.append(intStr.charAt(b & 0xF));
    }

    // The AES key is stored RC4-obfuscated
    public static byte[] getSecretKey() throws Exception {
        // A new array is made on each call because Rc4Cipher.crypt overwrites its input in place;
        // a shared constant would be changed by the first call.
        byte[] obfuscatedKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        return Rc4Cipher.decrypt(obfuscatedKey);
    }

    public static byte[] encryptAes(byte[] key, byte[] clear) throws Exception {

        Key pk = new SecretKeySpec(key, "AES");
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, pk, new IvParameterSpec(getIv()));
        return c.doFinal(clear);
    }

    /**
     * Reads two characters per byte; an odd trailing character is dropped, and a non-hex pair
     * throws NumberFormatException. Example: "FF" parses to 255, and byteValue gives -1.
     */
    public static byte[] hexToBytes(String hexString) {
        byte[] bytes = new byte[hexString.length() / 2];

        for (int i = 0; i < bytes.length; i++) {
            String hex = hexString.substring(2 * i, 2 * i + 2);
            bytes[i] = Integer.valueOf(hex, 16).byteValue();
        }
        return bytes;
    }

    /**
     * Any failure, including bad hex or a padding error from a wrong key, is reported only as
     * null.
     */
    public static String decryptFromHex(String hex) {
        try {
            byte[] decrypted = decryptAes(getSecretKey(), hexToBytes(hex));
            return new String(decrypted);
        } catch (Exception e) {
            return null;
        }
    }

    // The IV is Base64-encoded and RC4-obfuscated; falls back to 16 zero bytes
    public static byte[] getIv() {
        try {
            byte[] ivA = "IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8");
            // Flag 2 is Base64.NO_WRAP.
            byte[] ivB = Base64.decode(ivA, 2);
            if (null != ivB) {
                return Rc4Cipher.decrypt(ivB);
            }
        } catch (Exception e) {
        }
        return new byte[16];
    }
}
