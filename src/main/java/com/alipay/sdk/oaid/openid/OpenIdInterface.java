/*
 * Binder client for a remote service whose getOpenId takes three strings and returns one.
 * OpenIdStub.asInterface returns a local implementation when the binder has one for the
 * descriptor. Otherwise it wraps the binder in OpenIdProxy, which packs the call into a
 * transaction.
 */
package com.alipay.sdk.oaid.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    String getOpenId(String pkg, String signature, String type) throws RemoteException;

    abstract class OpenIdStub extends Binder
            implements OpenIdInterface {
        public static OpenIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // A remote binder has no local interface, so it gets the proxy; a local object of
            // another type also gets the proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdInterface)) {
                return new OpenIdProxy(iBinder);
            }
            return (OpenIdInterface) queryLocalInterface;
        }

        public static class OpenIdProxy implements OpenIdInterface {
            public IBinder binder;

            public OpenIdProxy(IBinder iBinder) {
                binder = iBinder;
            }

            public String getOpenId(String str, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token comes first, then the three strings in order, sent with
                    // transaction code 1; the remote side must read this same layout.
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    binder.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result string is read.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // Both parcels are recycled in finally, including when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return binder;
            }
        }
    }
}
