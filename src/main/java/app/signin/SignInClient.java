package app.signin;

import app.signin.internal.SignInCallbacks;

import com.google.android.gms.common.api.Api;

/**
 * setResultCallback registers the SignInCallbacks that receive sign-in results.
 */
public interface SignInClient extends Api.Client {
    void disconnect();

    void setResultCallback(SignInCallbacks signInCallbacks);
}
