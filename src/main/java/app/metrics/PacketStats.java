/*
 * Keeps running per-package byte totals in a static map; recordPacket adds to the sent or received
 * slot, and sentBytes reads the sent slot back.
 */
package app.metrics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Bytes sent and received per app over the push connection, since the process started.
 */
public class PacketStats {
    /**
     * Maps a package name to its {sent, received} totals; guarded by the class lock that both
     * static synchronized methods take.
     */
    private static final Map<String, long[]> traffic = new HashMap<>();

    public static synchronized void recordPacket(Context context, String packageName, int length, boolean received, boolean onConnection, long time) {
        long[] counts = traffic.get(packageName);
        if (counts == null) {
            counts = new long[2];
            traffic.put(packageName, counts);
        }
        // Slot 1 holds received bytes and slot 0 sent bytes; for example, two 100-byte receives
        // leave {0, 200}.
        counts[received ? 1 : 0] += length;
    }

    static synchronized long sentBytes(String packageName) {
        long[] counts = traffic.get(packageName);
        return counts == null ? 0L : counts[0];
    }
}
