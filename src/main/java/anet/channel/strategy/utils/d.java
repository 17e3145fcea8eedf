package anet.channel.strategy.utils;

import java.util.regex.Pattern;

/**
 * IP literal tests: a is IPv4, b is IPv6 (without brackets).
 */
public class d {
    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    /**
     * This accepts any run of hex digits and colons that contains a colon, plus an optional dotted
     * tail and a "%" zone. It does not count groups.
     */
    private static final Pattern IPV6 = Pattern.compile("[0-9a-fA-F:]*:[0-9a-fA-F:.]*(%.+)?");

    public static boolean a(String host) {
        return host != null && IPV4.matcher(host).matches();
    }

    public static boolean b(String host) {
        return host != null && IPV6.matcher(host).matches();
    }
}
