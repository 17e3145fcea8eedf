/*
 * Callback interface for one request's events across Binder, plus a stub base class that registers
 * itself under the interface's descriptor. The getState bits combine: a state of 3 asks for the
 * finish and data events only, and 12 asks for the response code and the input stream.
 */
package anetwork.channel.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives one request's events: the response header, then the body as data events or as one
 * stream, then the finish event. getState tells which of them the listener takes (1 finish,
 * 2 data, 4 response code, 8 input stream).
 */
public interface ParcelableNetworkListener extends IInterface {
    void onFinishEvent(ParcelableFinishEvent event) throws RemoteException;

    void onDataEvent(ParcelableDataEvent event) throws RemoteException;

    boolean onHeaderReceived(int statusCode, ParcelableResponseHeader header) throws RemoteException;

    byte getState() throws RemoteException;

    void onInputStream(ParcelableInputStream inputStream) throws RemoteException;

    abstract class ParcelableNetworkListenerStub extends Binder implements ParcelableNetworkListener {
        private static final String DESCRIPTOR = "anetwork.channel.aidl.ParcelableNetworkListener";

        public ParcelableNetworkListenerStub() {
            // Registering under the descriptor lets a same-process lookup return the listener
            // itself. The string must match the calling side.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
