/*
 * Delivers one chunk of received bytes to a remote network listener as a runnable task. The
 * session's cancelled flag decides the route: the chunk is sent either as a single data event or
 * through a stream that the session shares.
 */
package app.net.config;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.ParcelableDataEvent;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.impl.ParcelableInputStreamImpl;

class DataSendTask implements Runnable {

	final ConnectionSession session;
	final int requestType;
	final ByteArray data;
	final int sequence;
	final ParcelableNetworkListener listener;

    DataSendTask(ConnectionSession session, int requestType, ByteArray data, int sequence, ParcelableNetworkListener listener) {
		this.session = session;
		this.requestType = requestType;
		this.data = data;
		this.sequence = sequence;
		this.listener = listener;
	}

	@Override
	public void run() {
		// When not cancelled, the bytes travel with the buffer's valid length and the sequence
		// number, and a failed remote call is dropped.
		if (!session.cancelled) {
			ParcelableDataEvent event = new ParcelableDataEvent(requestType, data.getDataLength(), sequence, data.getBuffer());
			try {
				listener.onDataEvent(event);
			} catch (RemoteException naLog) {
            }
		} else {
			try {
				// The first chunk creates and initialises the session's stream and hands it to the
				// listener once, and later chunks are only appended.
				if (session.inputStream == null) {
					session.inputStream = new ParcelableInputStreamImpl();
					session.inputStream.init(session.requestContext, sequence);
					session.inputStream.addBuffer(data);
					listener.onInputStream(session.inputStream);
				} else {
					session.inputStream.addBuffer(data);
				}
			} catch (Exception e) {
                // On any failure the stream is closed if one exists.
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
