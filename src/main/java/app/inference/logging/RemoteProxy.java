/*
 * Client-side base for binder calls. A subclass gets a request Parcel already stamped with the
 * interface descriptor, fills it, and then sends it through transactAndReadReply or transactVoid.
 * Both methods recycle the request in their finally blocks.
 */
package app.inference.logging;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    private final IBinder remote;

    private final String descriptor;

    protected final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    protected final Parcel transactAndReadReply(int transactionId, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionId, parcel, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, so callers see remote
            // failures as exceptions.
            reply.readException();
        } catch (RuntimeException e) {
            // On this failure path the reply is recycled before the exception is rethrown. On
            // success the caller owns the returned reply and must recycle it.
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return reply;
    }

    protected final void transactVoid(int transactionId, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionId, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    protected RemoteProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
