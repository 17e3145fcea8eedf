/*
 * Captures one disconnection record in final fields at construction and, when run, passes them
 * unchanged to DisconnectStatsStore.saveDisconnection, so the write can happen later or on another
 * thread using the values seen when the event occurred.
 */
package app.metrics;

import android.content.Context;
import pushlib.core.common.utils.logger.Logger2;

class DisconnectStatsTask2 implements Runnable {

	final Context context;
	final String timestamp;
	final boolean connected;
	final long timeConnected;
	final int timeSinceLastCmd;
	final long timeInNetwork;
	final int sdscore;
	final String connType;
	final int dscReason;

	DisconnectStatsTask2(Context context,
			String timestamp, boolean connected,
			long timeConnected, int timeSinceLastCmd, long timeInNetwork,
			int sdscore, String connType, int dscReason) {

		this.context = context;
		this.timestamp = timestamp;
		this.connected = connected;
		this.timeConnected = timeConnected;
		this.timeSinceLastCmd = timeSinceLastCmd;
		this.timeInNetwork = timeInNetwork;
		this.sdscore = sdscore;
		this.connType = connType;
		this.dscReason = dscReason;
	}

	@Override
	public void run() {
		// An Exception from the store is caught and only its message is logged, so a failed write
		// does not propagate out of run into the executing thread.
		try {
			DisconnectStatsStore.saveDisconnection(context, this.timestamp, this.connected,
					this.timeConnected, this.timeSinceLastCmd, this.timeInNetwork,
					this.sdscore, this.connType, this.dscReason);
		} catch (Exception exc) {
			Logger2.log("DisconnectStatsSP onDisconnection exception: " + exc.getMessage());
		}
	}
}
