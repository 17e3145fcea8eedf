/*
 * Both helpers give a fixed result for null input instead of throwing: hash gives 0 and getBytes
 * gives null.
 */
package app.metrics;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes of strings: an int for use as a small id, and the 16-byte MD5 digest, which also serves
 * as an AES key derived from a token.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hash(String value) {
        // String.hashCode is defined by its characters alone, so the same string gives the same id
        // on every run.
        return value == null ? 0 : value.hashCode();
    }

    /** The MD5 digest of the UTF-8 bytes; null for a null value. */
    public static byte[] getBytes(String value) {
        if (value == null) {
            return null;
        }
        try {
            return MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so the checked exception is rethrown as an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
