/*
 * Runnable that passes a stored context and timestamp to DisconnectStatsStore.onReconnection when
 * it runs, so the store update can be handed to another thread or executor.
 */
package app.metrics;

import android.content.Context;

import pushlib.core.common.utils.logger.Logger2;

class DisconnectStatsTask implements Runnable {
    final Context context;
    final long timestamp;

    DisconnectStatsTask(Context context, long timestamp) {
        this.context = context;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // Any Exception is logged with its message and not rethrown, so it never escapes run()
        // into the thread that runs this task.
        try {
            DisconnectStatsStore.onReconnection(context, timestamp);
        } catch (Exception exception) {
            Logger2.log(
                    "DisconnectStatsSP onReconnection exception: " + exception.getMessage());
        }
    }
}
