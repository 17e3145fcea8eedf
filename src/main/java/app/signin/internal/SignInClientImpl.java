package app.signin.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import app.signin.SignInClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.o0000;

/**
 * Client of the Play services sign-in service (ISignInService). setResultCallback sends the
 * account of this client's settings; the answer comes back to the given callbacks, and a
 * failed send is reported to them as an internal error.
 */
public class SignInClientImpl extends GmsClient<SignInServiceProxy> implements SignInClient {
    public static final int clientVersion = 1;

    private final boolean requireSignIn;

    private final ClientSettings settings;

    private final Bundle options;

    public SignInClientImpl(Context context, Looper looper, boolean requireSignIn, ClientSettings settings, Bundle options,
                            GoogleApiClient.ConnectionCallbacks connectedListener,
                            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 44, settings, connectedListener, connectionFailedListener);
        this.requireSignIn = requireSignIn;
        this.settings = settings;
        this.options = options;
    }

    public static Bundle buildBundle(ClientSettings settings) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", settings.getAccount());
        bundle.putString("com.google.android.gms.signin.internal.realClientPackageName", settings.getRealClientPackageName());
        return bundle;
    }

    @Override
    protected Bundle getGetServiceRequestExtraArgs() {
        return options;
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    protected SignInServiceProxy createServiceInterface(IBinder binder) {
        return new SignInServiceProxy(binder);
    }

    @Override
    public boolean requiresSignIn() {
        return requireSignIn;
    }

    @Override
    public void connect() {
        connect(new LegacyClientCallbackAdapter());
    }

    @Override
    public void setResultCallback(SignInCallbacks callbacks) {
        try {
            Account account = settings.getAccountOrDefault();
            getService().signIn(new AccountRequest(1, new o0000(2, account, 0, null)), callbacks);
        } catch (RemoteException | IllegalStateException e) {
            try {
                callbacks.onSignInResult(new SignInResult(1, new ConnectionResult(ConnectionResult.INTERNAL_ERROR), null));
            } catch (RemoteException ignored) {
                // the callbacks are gone too
            }
        }
    }
}
