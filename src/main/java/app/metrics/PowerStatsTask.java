/*
 * Snapshots a timestamp and connected flag and, when run, passes them to
 * PowerStatsReporter.saveSendMsg, logging the message of any Exception instead of letting it
 * escape.
 */
package app.metrics;

import android.content.Context;
import pushlib.core.common.utils.logger.Logger2;

class PowerStatsTask implements Runnable {

	final Context context;
	final long timestamp;
	final boolean connected;

	PowerStatsTask(Context context, long ts, boolean connected) {
		this.context = context;
		this.timestamp = ts;
		this.connected = connected;
	}

	@Override
	public void run() {
		try {
			PowerStatsReporter.saveSendMsg(context, this.timestamp, this.connected);
		} catch (Exception exc) {
			Logger2.log("PowerStatsSP onSendMsg exception: " + exc.getMessage());
		}
	}
}
