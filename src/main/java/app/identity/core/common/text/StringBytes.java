package app.identity.core.common.text;

import java.io.UnsupportedEncodingException;

/**
 * Functions for converting between {@link String} and {@code byte[]} using a
 * named charset or the UTF-8 charset.
 */
public class StringBytes {

    /** Returns the bytes that encode {@code string}. */
    @SuppressWarnings("unused")
    public static byte[] encode(String string, String charset) {
        // Null input passes through as null rather than throwing.
        if (string == null) return null;
        try {
            return string.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name surfaces as an unchecked IllegalStateException.
            throw charsetError(charset, e);
        }
    }

    /**
     * Returns the bytes that encode {@code charSequence}, UTF8 charset
     * encoding.
     */
    public static byte[] encodeUtf8(String charSequence) {
        // Every Java platform must support UTF-8, so this path never reaches the charset error.
        return encode(charSequence, "UTF-8");
    }


    private static IllegalStateException charsetError(String charset, UnsupportedEncodingException e) {
        return new IllegalStateException(charset + ": " + e);
    }

    /** Returns a string that decodes {@code bytes}. */
    public static String decode(byte[] bytes, String charset) {
        try {
            // Null bytes decode to null.
            return bytes == null ? null : new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
            throw charsetError(charset, e);
        }
    }

    /** Returns a string that decodes {@code bytes}. */
    @SuppressWarnings("unused")
    public static String decodeUtf8(byte[] bytes) {
        return decode(bytes, "UTF-8");
    }
}
