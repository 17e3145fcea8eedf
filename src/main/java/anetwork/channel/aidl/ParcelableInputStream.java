/*
 * Interface for reading a response body across Binder, with one-byte, whole-buffer and ranged
 * reads plus skip, length and available. Its stub base class is the local Binder side that
 * registers itself under a fixed descriptor.
 */
package anetwork.channel.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A response body read across Binder.
 */
public interface ParcelableInputStream extends IInterface {
    void close() throws RemoteException;

    long skip(int count) throws RemoteException;

    int length() throws RemoteException;

    int available() throws RemoteException;

    int readByte() throws RemoteException;

    int readBuffer(byte[] buffer) throws RemoteException;

    int readBytes(byte[] buffer, int start, int length) throws RemoteException;

    abstract class ParcelableInputStreamStub extends Binder implements ParcelableInputStream {
        private static final String DESCRIPTOR = "anetwork.channel.aidl.ParcelableInputStream";

        public ParcelableInputStreamStub() {
            // Registering under the descriptor lets a same-process lookup return this object
            // directly. The string must match the one on the calling side.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
