/*
 * Server-side binder stub for o00O00OO. Subclasses implement the two calls, and handleTransaction
 * maps code 1 to the wrapper call and code 2 to the int call. Each reply is written after a
 * no-exception status.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BinderStub;
import app.ipc.ParcelUtils;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class oOO00O extends BinderStub implements o00O00OO {
    public oOO00O() {
        // This descriptor string is passed to the base stub to identify the interface.
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                IObjectWrapper certData = OooOO0();
                // The status is written before the payload, so the caller reads the status first.
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, certData);
                break;
            case 2:
                int version = o0000o0O();
                reply.writeNoException();
                reply.writeInt(version);
                break;
            default:
                // Unknown codes return false and are left unhandled.
                return false;
        }
        return true;
    }
}
