/*
 * Keeps the last connect time as elapsed realtime. Each event is handed, with a wall-clock stamp,
 * to one shared single-thread executor, so records are built in call order.
 */
package app.metrics;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records the push connection's disconnections, off the connection's threads: a close opens a
 * disconnection record, the next connect closes it with its down time.
 */
class StatsDispatcher {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static volatile long connectedAt = 0L;

    static void onConnected(Context context) {
        connectedAt = SystemClock.elapsedRealtime();
        executor.execute(new DisconnectStatsTask(context, System.currentTimeMillis()));
    }

    static void onDisconnection(Context context, String host, int reason) {
        // A value of zero means no connect has been seen, so the connected time is 0. If the
        // connect happened at 5000 ms of elapsed realtime and the drop at 65000 ms, the result is
        // 60000 ms.
        long connectedFor = connectedAt == 0L ? 0L : SystemClock.elapsedRealtime() - connectedAt;
        executor.execute(new DisconnectStatsTask2(context, String.valueOf(System.currentTimeMillis()),
                NetworkUtils.isNetworkConnected(context), connectedFor, 0, 0L, 0,
                NetworkUtils.getConnectionPoint(context), reason));
    }
}
