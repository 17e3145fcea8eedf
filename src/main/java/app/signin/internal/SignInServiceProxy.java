package app.signin.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.internal.binder.AbstractProxy;
import app.internal.binder.ParcelUtil;

public final class SignInServiceProxy extends AbstractProxy implements IInterface {
    SignInServiceProxy(IBinder binder) {
        // The descriptor must match the interface token the remote side expects.
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }
    public final void signIn(AccountRequest accountRequest, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = this.obtainAndWriteInterfaceToken();
        ParcelUtil.writeParcelable(parcel, accountRequest);
        ParcelUtil.writeStrongInterface(parcel, callbacks);
        // Transaction code 12 selects signIn. The request is written before the callbacks, in the
        // order the remote side reads them.
        this.transact(12, parcel);
    }
}
