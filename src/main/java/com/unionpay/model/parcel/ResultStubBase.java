/*
 * Receives the service's result callbacks over Binder and hands each one to a subclass as onResult
 * or onError. The constructor attaches this object under DESCRIPTOR, so a same-process lookup
 * returns it directly. onTransact checks the interface token, reads arguments in the order the
 * caller wrote them, calls the abstract handler, and then writes a no-exception reply.
 */
package com.unionpay.model.parcel;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder side of IResultCallback: the service answers with transaction 1 (a result Bundle) or 2
 * (an error code and description).
 */
public abstract class ResultStubBase extends Binder implements IResultCallback {
    /**
     * Must match the token the service writes, or enforceInterface throws SecurityException before
     * any argument is read.
     */
    static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmCallback";

    public ResultStubBase() {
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
                data.enforceInterface(DESCRIPTOR);
                // A leading int marks presence: 0 yields a null Bundle, and any other value means
                // a Bundle follows in the parcel.
                onResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                // The error code comes before the description in the parcel, so it is read into a
                // local first.
                String errorCode = data.readString();
                onError(errorCode, data.readString());
                reply.writeNoException();
                return true;
            // Answers the framework's descriptor query; any other unknown code falls through to
            // Binder's default handling.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
