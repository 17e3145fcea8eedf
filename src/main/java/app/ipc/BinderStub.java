/*
 * Provides a base class for the receiving side of a Binder interface, whose subclasses answer
 * calls made through a proxy. onTransact checks the interface token on each application call
 * before passing it to handleTransaction, which subclasses override. The constructor registers the
 * object under its descriptor, so a caller in the same process can get the object itself rather
 * than a proxy.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    @Override 
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions handled by Binder itself.
        if (code <= 0xFFFFFF) {
            // Throws SecurityException when the caller's token differs from this stub's
            // descriptor, so a parcel built for another interface never reaches handleTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return handleTransaction(code, data, reply, flags);
    }

    /**
     * Subclasses override this and return true for codes they handle; the default false reports
     * every call as not handled.
     */
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    protected BinderStub(String descriptor) {
        // Sets the descriptor that getInterfaceDescriptor returns and that onTransact checks
        // incoming tokens against.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
