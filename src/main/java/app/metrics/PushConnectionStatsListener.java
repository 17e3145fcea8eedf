/*
 * Forwards connection lifecycle events to StatsDispatcher: a close reports the connection's host
 * and the close reason, a successful connect reports only the context, and connecting and failed
 * events are ignored.
 */
package app.metrics;

import android.content.Context;

public class PushConnectionStatsListener implements ConnectionListener {
	private Context context;
	public PushConnectionStatsListener(Context context) {
		this.context = context;
	}

	@Override
	public void onConnecting(BaseConnection connection) {

	}

	@Override
	public void onConnectionClosed(BaseConnection connection, int reason, Exception exc) {
		StatsDispatcher.onDisconnection(this.context, connection.getHost(), reason);
	}

	@Override
	public void onConnectionFailed(BaseConnection connection, Exception exc) {
	}

	@Override
	public void onConnected(BaseConnection connection) {
		StatsDispatcher.onConnected(this.context);
	}
}
