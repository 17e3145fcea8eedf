/*
 * Unpacks incoming binder calls and hands them to the subclass's onExtras and onResult. The
 * transaction codes and argument order must match what the calling side writes.
 */
package nfc.onlinepay.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder side of OnlinePayCallback, in its declaration order: transaction 1 carries a Bundle for
 * onExtras, 2 a code and a message for onResult.
 */
public abstract class OnlinePayCallbackStub extends Binder implements OnlinePayCallback {
    /**
     * Each call's interface token is checked against this string, so the caller must write the
     * same one.
     */
    static final String DESCRIPTOR = "com.huawei.nfc.sdk.service.ICUPOnlinePayCallback";

    public OnlinePayCallbackStub() {
        // Registers this object under DESCRIPTOR, so a lookup in the same process gets this object
        // instead of a proxy.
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
                // An int flag comes first: 0 means a null Bundle, and any other value means the
                // Bundle's contents follow.
                onExtras(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                // The code is read before the message, in the order the caller wrote them.
                String resultCode = data.readString();
                onResult(resultCode, data.readString());
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                // Answers the interface query with DESCRIPTOR and checks no token.
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
