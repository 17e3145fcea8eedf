/*
 * Provides static string helpers. join and md5 pass null through, and randomString draws from one
 * SecureRandom shared across all calls.
 */
package app.metrics;

import java.security.SecureRandom;
import java.util.Collection;

/**
 * String helpers: joining, MD5 hex digests and random ids.
 */
public final class StringUtils2 {
    private static final String ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private static final SecureRandom RANDOM = new SecureRandom();

    private StringUtils2() {
    }

    /** Joins the items' string forms with the separator; null for a null collection. */
    public static String join(Collection<?> items, String separator) {
        if (items == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            // The separator goes before every item except the first, so [a, b] joined with ","
            // gives "a,b". An empty collection gives an empty string, and null items print as
            // "null".
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        return sb.toString();
    }

    /** Lower-case hex of the MD5 digest of the UTF-8 bytes; null for null. */
    public static String md5(String value) {
        byte[] digest = HashUtils.getBytes(value);
        return digest == null ? null : HexUtils.toHex(digest, 0, digest.length).toLowerCase();
    }

    /** A string of the given length drawn from letters and digits. */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly from the 62-character alphabet. A length of 0
            // yields an empty string.
            sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }
}
