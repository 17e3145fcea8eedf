/*
 * Receiving side of ITsmCallback. A subclass supplies onResult and onError, and onTransact decodes
 * each incoming transaction and calls the matching method.
 */
package com.unionpay.model;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TsmCallbackStub extends Binder
    implements ITsmCallback
{

    public TsmCallbackStub()
    {
        // Registering the descriptor lets queryLocalInterface return this object, so callers in
        // the same process skip marshalling.
        attachInterface(this, "com.unionpay.tsmservice.ITsmCallback");
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        boolean flag = true;
        switch(i)
        {
        case 1:
            // enforceInterface throws SecurityException before anything is read if the sender
            // wrote a different descriptor.
            parcel.enforceInterface("com.unionpay.tsmservice.ITsmCallback");
            Bundle bundle;
            // A leading int says whether a Bundle follows: non-zero means one does, and zero
            // passes null to onResult.
            if(parcel.readInt() != 0)
                bundle = (Bundle)Bundle.CREATOR.createFromParcel(parcel);
            else
                bundle = null;
            onResult(bundle);
            parcel1.writeNoException();
            break;

        case 2:
            parcel.enforceInterface("com.unionpay.tsmservice.ITsmCallback");
            // Strings are read in the sender's order, s then s1. Swapping them swaps onError's
            // arguments.
            String s = parcel.readString();
            String s1 = parcel.readString();
            onError(s, s1);
            parcel1.writeNoException();
            break;

        // interface descriptor query
        case 1598968902: 
            parcel1.writeString("com.unionpay.tsmservice.ITsmCallback");
            break;

        default:
            // Binder handles any other code itself and returns false when it does not recognise
            // the code.
            flag = super.onTransact(i, parcel, parcel1, j);
            break;
        }
        return flag;
    }
}
