/*
 * Reports a fixed timeout scale factor of 1.0, for callers to multiply timeouts by.
 */
package anet.channel.util;

public class Utils {
    /**
     * Scales the default timeouts by network quality; no network monitor is part of the client,
     * so timeouts stay unscaled.
     */
    public static float getNetworkTimeFactor() {
        return 1.0f;
    }
}
