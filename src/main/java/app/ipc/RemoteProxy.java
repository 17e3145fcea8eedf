/*
 * Sends calls to a remote Binder object for subclasses that build typed methods on top. A call
 * gets a parcel from newRequestParcel, writes its arguments, passes it to transactAndRead and
 * reads the result from the returned reply. The interface token written first is what
 * BinderStub.onTransact checks on the receiving side.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    /**
     * The data parcel is always recycled here, so callers must not touch it afterwards; the caller
     * owns the returned reply and must recycle it.
     */
    protected final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply, before the caller
            // reads any result.
            reply.readException();
        } catch (RuntimeException e) {
            // The reply is released here because the caller never receives it when an exception is
            // thrown.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // Must come before any arguments, since the receiving stub reads the token before anything
        // else.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
