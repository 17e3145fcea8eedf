/*
 * Forwards received response headers to a remote network listener as a runnable task.
 */
package app.net.config;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableResponseHeader;

import java.util.Map;

class ResponseCallback implements Runnable {

	final ConnectionSession session;
	final ParcelableNetworkListener listener;
    final int requestId;
	final Map headers;

    ResponseCallback(ConnectionSession session, ParcelableNetworkListener listener,
                     int requestId, Map headers) {
		this.session = session;
		this.listener = listener;
        this.requestId = requestId;
		this.headers = headers;
	}

	@Override
	public void run() {
		try {
			// The request id is both the callback argument and the value wrapped into the header
			// object, and a failed remote call is dropped without notice.
			listener.onHeaderReceived(requestId, new ParcelableResponseHeader(requestId, headers));
		} catch (RemoteException naLog) {

        }
	}
}
