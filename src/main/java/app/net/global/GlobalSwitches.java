package app.net.global;

/**
 * Client-wide switches read by each request.
 */
public class GlobalSwitches {
    private static volatile boolean sslEnabled = true;
    private static volatile boolean httpDnsEnabled = true;
    private static volatile boolean httpDnsRetryAllowed = true;

    public static boolean isSslEnabled() {
        return sslEnabled;
    }

    public static boolean isHttpDnsEnabled() {
        return httpDnsEnabled;
    }

    public static boolean isHttpDnsRetryAllowed() {
        return httpDnsRetryAllowed;
    }
}
