/*
 * Uppercase hex formatting, two characters per byte with the high nibble first, plus a build-flag
 * check that ignores its context.
 */
package app.metrics;

import android.content.Context;

public class HexUtils {
    static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    public static String toHex(byte[] input, int offset, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            // Masking with 255 drops sign extension so both indexes stay within 0–15; byte -1
            // becomes 255 and prints "FF".
            int byteVal = input[offset + i] & 255;
            sb.append(HEX_CHARS[byteVal >> 4]);
            sb.append(HEX_CHARS[byteVal & 15]);
        }
        return sb.toString();
    }

    public static boolean isFeatureEnabled(Context context) {
        return (BuildFlags.FEATURE_FLAG);
    }
}
