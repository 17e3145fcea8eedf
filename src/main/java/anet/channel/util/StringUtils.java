/*
 * Treats null, empty and whitespace-only strings as blank, since trim strips every character up to
 * U+0020.
 */
package anet.channel.util;

public class StringUtils {
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
