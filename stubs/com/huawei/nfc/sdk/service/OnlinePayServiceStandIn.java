package com.huawei.nfc.sdk.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in (stubs/) for Huawei's online-pay service (ICUPOnlinePayService, on Huawei devices
 * only), an in-process Binder that answers nfc.onlinepay.service.ServiceProxy. When a callback is
 * registered (transaction 2) it reports the device's UnionPay online-pay status, which its owner
 * gives it, through the callback's onResult (transaction 2).
 */
public class OnlinePayServiceStandIn extends Binder {
    private static final String DESCRIPTOR = "com.huawei.nfc.sdk.service.ICUPOnlinePayService";
    private final String statusCode;
    private final String statusMessage;

    public OnlinePayServiceStandIn(String statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IBinder callback = data.readStrongBinder();
        reply.writeNoException();
        if (callback != null) {
            Parcel status = Parcel.obtain();
            Parcel statusReply = Parcel.obtain();
            try {
                status.writeInterfaceToken("com.huawei.nfc.sdk.service.ICUPOnlinePayCallback");
                // Every registration gets the same status pair from the constructor, and no NFC or
                // wallet state of the device is read, unlike the service on a Huawei device.
                status.writeString(statusCode);
                status.writeString(statusMessage);
                callback.transact(2, status, statusReply, 0);
            } finally {
                statusReply.recycle();
                status.recycle();
            }
        }
        return true;
    }
}
