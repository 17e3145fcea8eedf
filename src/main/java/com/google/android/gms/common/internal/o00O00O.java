/*
 * Binder proxy that gets an Account from a remote account accessor by sending transaction 2 and
 * reading the Account from the reply parcel.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.ParcelUtils;
import app.ipc.RemoteProxy;

/**
 * Proxy of a remote account accessor.
 */
final class o00O00O extends RemoteProxy implements OooOOOO {
    o00O00O(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account zzb() throws RemoteException {
        Parcel reply = transactAndRead(2, newRequestParcel());
        Account account = ParcelUtils.readParcelable(reply, Account.CREATOR);
        // The Account is read before the reply is recycled, since a recycled parcel must not be
        // read again.
        reply.recycle();
        return account;
    }
}
