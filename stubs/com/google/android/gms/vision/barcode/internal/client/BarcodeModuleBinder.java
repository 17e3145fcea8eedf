package com.google.android.gms.vision.barcode.internal.client;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Part of the barcode module stand-ins (stubs/): a Binder that checks the interface token of its
 * transactions 1 to lastCode and answers them in answer().
 */
public abstract class BarcodeModuleBinder extends Binder {
    private final String descriptor;
    private final int lastCode;

    protected BarcodeModuleBinder(String descriptor, int lastCode) {
        this.descriptor = descriptor;
        this.lastCode = lastCode;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > lastCode) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        reply.writeNoException();
        answer(code, data, reply);
        return true;
    }

    protected abstract void answer(int code, Parcel data, Parcel reply);
}
