/*
 * Client-side proxy for the remote sign-in service interface. signIn sends an AccountRequest
 * together with a callbacks binder as transaction 12. The service replies later by calling that
 * callbacks object.
 */
package app.signin.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.RemoteProxy;
import app.ipc.ParcelUtils;

public final class SignInServiceProxy extends RemoteProxy implements IInterface {
    SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }
    public final void signIn(AccountRequest accountRequest, SignInCallbacks callbacks) throws RemoteException {
        // The request parcel comes from the base class; the descriptor is passed to it in the
        // constructor.
        Parcel parcel = this.newRequestParcel();
        ParcelUtils.writeParcelable(parcel, accountRequest);
        ParcelUtils.writeStrongInterface(parcel, callbacks);
        // The reply carries no value that is read, so it is recycled as soon as the call returns.
        this.transactAndRead(12, parcel).recycle();
    }
}
