/*
 * Gates power and connection statistics behind PushLogger.isStatsEnabled and routes ping, pong,
 * send and receive events to PowerStatsReporter, stamped with the current wall-clock time and the
 * AddressUtils availability flag. startStats lazily creates two shared static recorders and
 * attaches them to a connection as packet and send listeners. stopStats detaches them and clears
 * the statics, so the next startStats builds fresh ones.
 */
package app.metrics;

import android.content.Context;

public class PushPowerStats {
    /**
     * Shared by every connection passed to startStats; null before the first enabled startStats
     * and again after stopStats.
     */
    private static ConnectionStatsRecorder connectionStats;
    private static PushCommandHandler powerStats;

    public static void reportPong(Context params) {
        log("onPong");
        if (!canReport(params)) {
            return;
        }
        // The last argument is address availability from isEnabled, not the stats gate checked
        // just above.
        PowerStatsReporter.onPong(params, System.currentTimeMillis(), isEnabled(params));
    }

    public static void reportSend(Context params) {
        log("onSendMsg");
        if (!canReport(params)) {
            return;
        }
        PowerStatsReporter.onSendMsg(params, System.currentTimeMillis(), isEnabled(params));
    }

    public static void startStats(Context context, BaseConnection conn) {
        if (canReport(context)) {
            // The recorders are created once and reused across connections
            if (connectionStats == null) {
                connectionStats = new ConnectionStatsRecorder(context);
            }
            if (powerStats == null) {
                powerStats = new PushCommandHandler(context);
            }
            ConnectionStatsRecorder connectionStats2 = connectionStats;
            conn.addPacketListener(connectionStats2, connectionStats2);
            PushCommandHandler powerStats2 = powerStats;
            conn.addSendListener(powerStats2, powerStats2);
            log("startStats");
        }
    }

    static void log(String message) {
        PushLogger.log("Push-PowerStats", message);
    }

    public static boolean isEnabled(Context context) {
        return AddressUtils.isAvailable(context);
    }

    /**
     * Runs without the stats gate, so listeners attached earlier are still removed even if stats
     * were disabled meanwhile; each recorder is detached and nulled only if it exists.
     */
    public static void stopStats(Context context, BaseConnection conn) {
        ConnectionStatsRecorder powerStatsRecorder = connectionStats;
        if (powerStatsRecorder != null) {
            conn.removePacketListener(powerStatsRecorder);
            connectionStats = null;
        }
        PushCommandHandler powerAnalytics2 = powerStats;
        if (powerAnalytics2 != null) {
            conn.removeSendListener(powerAnalytics2);
            powerStats = null;
        }
        log("stopStats");
    }

    public static void reportReceive(Context params) {
        log("onReceiveMsg");
        if (!canReport(params)) {
            return;
        }
        PowerStatsReporter.onReceiveMsg(params, System.currentTimeMillis(), isEnabled(params));
    }

    private static boolean canReport(Context context) {
        return PushLogger.isStatsEnabled(context);
    }

    public static void reportPing(Context params) {
        log("onPing");
        if (!canReport(params)) {
            return;
        }
        PowerStatsReporter.onPing(params, System.currentTimeMillis(), isEnabled(params));
    }
}
