package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;

import app.ipc.ParcelUtils;

/**
 * Stand-in (stubs/) for the Play services service broker (IGmsServiceBroker), which runs in Google
 * Play services and is not here. An in-process Binder that answers the tree's broker proxy: for
 * getService (transaction 46) it reads the caller's GetServiceRequest (OooOO0) and answers through
 * the caller's IGmsCallbacks (onPostInitComplete, transaction 1) with the service registered under
 * the request's service id, or with SERVICE_MISSING (1) and no binder when none is.
 */
public class GmsServiceBrokerStandIn extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsServiceBroker";
    private final SparseArray<IBinder> services = new SparseArray<>();

    /**
     * Offers a service under its service id.
     */
    public GmsServiceBrokerStandIn offer(int serviceId, IBinder service) {
        services.put(serviceId, service);
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 46) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        IBinder callbacks = data.readStrongBinder();
        OooOO0 request = ParcelUtils.readParcelable(data, OooOO0.CREATOR);
        reply.writeNoException();
        IBinder service = request == null ? null : services.get(request.OooO0o0);
        Parcel post = Parcel.obtain();
        Parcel postReply = Parcel.obtain();
        try {
            post.writeInterfaceToken("com.google.android.gms.common.internal.IGmsCallbacks");
            post.writeInt(service != null ? 0 : 1);
            post.writeStrongBinder(service);
            post.writeInt(0);
            callbacks.transact(1, post, postReply, 0);
            postReply.readException();
        } finally {
            post.recycle();
            postReply.recycle();
        }
        return true;
    }
}
