package app.net.config;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.OooO0OO_2;
import anetwork.channel.aidl.OooOOOO;

class DataSendTask implements Runnable {

	final ConnectionSession session;
	final int requestType;
	final ByteArray data;
	final int sequence;
	final OooOOOO listener;

    DataSendTask(ConnectionSession session, int requestType, ByteArray data, int sequence, OooOOOO listener) {
		this.session = session;
		this.requestType = requestType;
		this.data = data;
		this.sequence = sequence;
		this.listener = listener;
	}

	@Override
	public void run() {
		// If not cancelled, each chunk is sent as its own event; otherwise chunks are collected
		// into one stream.
		if (!session.cancelled) {
			OooO0OO_2 event = new OooO0OO_2(requestType, data.getDataLength(), sequence, data.getBuffer());
			try {
				listener.OooOooO(event);
			} catch (RemoteException naLog) {
            }
		} else {
			try {
				// The first chunk creates the stream and hands it to the listener once; later
				// chunks only append.
				if (session.inputStream == null) {
					session.inputStream = new anetwork.channel.aidl.Oooo00O.OooO0OO_2();
					session.inputStream.OooOOO0(session.requestContext, sequence);
					session.inputStream.o00000(data);
					listener.Oooo00o(session.inputStream);
				} else {
					session.inputStream.o00000(data);
				}
			} catch (Exception e) {
                // The stream is closed only if it was created; errors from closing are ignored.
                if (session.inputStream != null) {
                    try {
                        session.inputStream.close();
                    } catch (RemoteException naLog) {
                    }
                }
            }
		}
	}
}
