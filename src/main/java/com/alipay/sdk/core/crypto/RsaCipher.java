/*
 * Encrypts a short string with an RSA public key that arrives as Base64 X.509 text, and logs the
 * failure and returns null on any error.
 */
package com.alipay.sdk.core.crypto;

import android.util.Base64;

import com.alipay.sdk.core.util2.AppLogger;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Wraps a key with an RSA public key given as Base64 X.509. Returns null when it fails.
 */
public class RsaCipher {

    public static byte[] encrypt(String data, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 padding caps the input at the key size minus 11 bytes, for example 245
            // UTF-8 bytes under a 2048-bit key; longer data throws here and ends as null.
            return cipher.doFinal(data.getBytes("UTF-8"));
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
            return null;
        }
    }
}
