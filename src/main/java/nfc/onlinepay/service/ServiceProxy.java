/*
 * Marshals OnlinePayService calls into Binder transactions on a remote IBinder, each prefixed with
 * the interface descriptor token and sent with transaction codes 1 and 2.
 */
package nfc.onlinepay.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/* Binder proxy for the remote ICUPOnlinePayService. */
class ServiceProxy implements OnlinePayService {

    private IBinder remote;

    ServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // nfc.onlinepay.service.OnlinePayService
    public boolean checkOnlineStatus(String str) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.nfc.sdk.service.ICUPOnlinePayService");
            data.writeString(str);
            // A synchronous call, with flags 0, whose reply holds any remote exception followed by
            // an int where nonzero means true.
            this.remote.transact(1, data, reply, 0);
            boolean result = false;
            // This rethrows a remote failure before the result int is read.
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    @Override // nfc.onlinepay.service.OnlinePayService
    public void registerCallback(OnlinePayCallback onlinePayCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.huawei.nfc.sdk.service.ICUPOnlinePayService");
            // A null callback is written as a null binder instead of throwing.
            data.writeStrongBinder(onlinePayCallback == null ? null : onlinePayCallback.asBinder());
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
