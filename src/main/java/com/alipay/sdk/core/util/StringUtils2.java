/*
 * Holds small string helpers: a pattern for runs of tab, CR and LF, a polynomial hash and an
 * emptiness check.
 */
package com.alipay.sdk.core.util;

import java.util.regex.Pattern;

public class StringUtils2 {

    /**
     * Matches runs of tabs, carriage returns and newlines only; plain spaces are not matched.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("([\t\r\n])+");

    /**
     * Uses the same base-31 formula as String.hashCode and overflows the same way. Example: "ab"
     * gives 97*31+98 = 3105, "" gives 0, and null throws.
     */
    public static int hashString(String str) {
        int strLength = str.length();
        int hashCode = 0;

        if (strLength > 0) {
            char[] chars =  str.toCharArray();
            for (int i = 0, j = chars.length; i < j; i++) {
                hashCode = hashCode * 31 + chars[i];
            }
        }
        return hashCode;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() <= 0;
    }

}
