package com.alipay.sdk.OooO0O0.OooOOoo.OooOO0;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy of the Samsung device-id service ("com.samsung.android.deviceidservice.IDeviceIdService"):
 * a() is transaction 1 and returns the OAID.
 */
public class OooO00o_2 {
    public static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

    private final IBinder remote;

    public OooO00o_2(IBinder remote) {
        this.remote = remote;
    }

    public static OooO00o_2 OooOO0O(IBinder binder) {
        return binder == null ? null : new OooO00o_2(binder);
    }

    public String a() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
