/*
 * Binder client for a remote service that reports a device id and whether one is supported.
 * asInterface returns the local implementation when the binder lives in this process, and
 * otherwise wraps it in DeviceIdProxy, which marshals each call through transact. Every proxy call
 * writes the interface token, sends a fixed transaction code, rethrows any remote exception with
 * readException, and then reads the reply.
 */
package com.alipay.sdk.core.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface for obtaining a device id.
 */
public interface DeviceIdService extends IInterface {

    String getDeviceId() throws RemoteException;

    boolean isSupported() throws RemoteException;

    abstract class DeviceIdStub extends Binder implements DeviceIdService {

        public static DeviceIdService asInterface(IBinder paramIBinder) {
            // A null binder yields null rather than a proxy.
            if (paramIBinder == null) {
                return null;
            }
            IInterface iInterface = paramIBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (iInterface != null && iInterface instanceof DeviceIdService) {
                return (DeviceIdService) iInterface;
            }
            return new DeviceIdProxy(paramIBinder);
        }

        public static class DeviceIdProxy implements DeviceIdService {

            /**
             * The raw binder; every transaction goes through it, and asBinder returns it.
             */
            public IBinder remote;

            public DeviceIdProxy(IBinder paramIBinder) {
                this.remote = paramIBinder;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                // Two pooled parcels: the first carries the request and the second receives the
                // reply. Both are recycled in finally, even when transact or readException throws.
                Parcel localParcel2 = Parcel.obtain();
                Parcel localParcel3 = Parcel.obtain();
                try {
                    localParcel2.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(1, localParcel2, localParcel3, 0);
                    // Throws here if the remote side reported an exception, before any reply data
                    // is read.
                    localParcel3.readException();
                    return localParcel3.readString();
                } finally {
                    localParcel3.recycle();
                    localParcel2.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel localParcel2 = Parcel.obtain();
                Parcel localParcel3 = Parcel.obtain();
                try {
                    localParcel2.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Transaction code 3, not the 1 used by getDeviceId. The reply holds an int,
                    // and any nonzero value means true.
                    this.remote.transact(3, localParcel2, localParcel3, 0);
                    localParcel3.readException();
                    return localParcel3.readInt() != 0;
                } finally {
                    localParcel3.recycle();
                    localParcel2.recycle();
                }
            }
        }
    }
}
