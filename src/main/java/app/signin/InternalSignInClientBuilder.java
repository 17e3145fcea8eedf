/*
 * Supplies the client factory registered for SignIn.INTERNAL_API. buildClient casts the options to
 * InternalSignInOptions and reads SignInClientImpl.clientVersion, then throws instead of returning
 * a client, so connecting through the internal API cannot produce a client.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import app.signin.internal.SignInClientImpl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class InternalSignInClientBuilder extends Api.AbstractClientBuilder {

    // Building an internal client always fails.
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // A cast that fails with ClassCastException if the options object is of any other type.
        InternalSignInOptions internalSignInOptions = (InternalSignInOptions)object;
        int clientVersion = SignInClientImpl.clientVersion;
        throw null;
    }

}
