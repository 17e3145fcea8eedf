package app.net.config;

import android.os.RemoteException;

import anetwork.channel.aidl.OooOOO0;
import anetwork.channel.aidl.OooOOOO;

import java.util.Map;

class ResponseCallback implements Runnable {

	final ConnectionSession session;
	final OooOOOO listener;
    final int requestId;
	final Map headers;

    ResponseCallback(ConnectionSession session, OooOOOO listener,
                     int requestId, Map headers) {
		this.session = session;
		this.listener = listener;
        this.requestId = requestId;
		this.headers = headers;
	}

	@Override
	public void run() {
		try {
			// A RemoteException from the listener is swallowed, so a failed delivery is neither
			// retried nor reported.
			listener.o0000OoO(requestId, new OooOOO0(requestId, headers));
		} catch (RemoteException naLog) {

        }
	}
}
