/*
 * Encrypts and decrypts whole byte arrays with AES in CBC mode with PKCS5 padding, using a key
 * passed in by the caller and a fixed initialization vector held in the class. Each public call
 * builds a fresh cipher through createCipher and runs one doFinal over all of its input, so calls
 * share no cipher state.
 */
package app.metrics;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static final byte[] iv = {0x64, 0x17, 0x54, 0x72,
            0x48, 0x00, 0x04, 0x61, 0x49, 0x61, 0x02, 0x34, 0x54, 0x66, 0x12, 0x20};

    /**
     * The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException; mode chooses
     * between encryption and decryption.
     */
    private static Cipher createCipher(byte[] key, int mode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        AlgorithmParameterSpec params = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, secretKey, params);
        return cipher;
    }

    /**
     * The input must be a whole number of 16-byte blocks ending in valid padding, or doFinal
     * throws.
     */
    public static byte[] decrypt(byte[] key, byte[] val) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return createCipher(key, Cipher.DECRYPT_MODE).doFinal(val);
    }

    public static byte[] encrypt(byte[] key, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return createCipher(key, Cipher.ENCRYPT_MODE).doFinal(input);
    }
}
