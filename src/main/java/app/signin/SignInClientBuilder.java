/*
 * Builds the client for SignIn.API. buildClient casts the options to SignInOptions and constructs
 * a SignInClientImpl on the given looper. It passes the client settings, a bundle that
 * SignInClientImpl.buildBundle derives from those same settings, and both connection listeners.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import app.signin.internal.SignInClientImpl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        SignInOptions signInOptions = (SignInOptions)options;
        // The bundle is built from clientSettings, so the same settings reach the client twice:
        // once directly and once inside the bundle.
        SignInClientImpl signInClientImpl = new SignInClientImpl(context, looper, true, clientSettings, SignInClientImpl.buildBundle(clientSettings), connectedListener, connectionFailedListener);
        return signInClientImpl;
    }

}
