/*
 * Receives binder calls and turns transaction 1 into a startActivity call, which the subclass
 * implements. The constructor attaches this object under DESCRIPTOR, so a caller in the same
 * process gets the object itself. onTransact reads the arguments in the order the caller wrote
 * them.
 */
package com.unionpay.model;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder side of ITsmActivityLauncher: transaction 1 asks the client to start an activity.
 */
public abstract class ActivityLauncherStub extends Binder implements ITsmActivityLauncher {
    static final String DESCRIPTOR = "com.unionpay.tsmservice.ITsmActivityCallback";

    public ActivityLauncherStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Throws SecurityException when the parcel's interface token is not DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                // The read order is fixed: package, class, request code, then an int flag; a
                // nonzero flag means a Bundle follows, and zero passes null.
                String packageName = data.readString();
                String className = data.readString();
                int requestCode = data.readInt();
                startActivity(packageName, className, requestCode,
                        data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                // Writes the no-exception marker that the caller reads before any result.
                reply.writeNoException();
                return true;
            // Answers a descriptor query with DESCRIPTOR.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                // Other codes go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
