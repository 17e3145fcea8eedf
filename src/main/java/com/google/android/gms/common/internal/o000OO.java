/*
 * Receives incoming binder transactions and turns each recognized code into a call on one of three
 * abstract methods left to subclasses. Before each call it unmarshals that call's arguments from
 * the parcel in a fixed order, which must match the order the sender wrote them.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BinderStub;
import app.ipc.ParcelUtils;

public abstract class o000OO extends BinderStub implements OooOo {
    @Override
    protected final boolean handleTransaction(int code, Parcel parcelData, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                o00oO0O(parcelData.readInt(), parcelData.readStrongBinder(), ParcelUtils.readParcelable(parcelData, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 2:
                int statusCode = parcelData.readInt();
                o000oOoO(statusCode, ParcelUtils.readParcelable(parcelData, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 3:
                o0000OO0(parcelData.readInt(), parcelData.readStrongBinder(), ParcelUtils.readParcelable(parcelData, o000OO0O.CREATOR));
                reply.writeNoException();
                return true;
            default:
                // Codes other than 1, 2 and 3 return false without reading the parcel or writing a
                // reply.
                return false;
        }
    }

    public o000OO() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }
}
