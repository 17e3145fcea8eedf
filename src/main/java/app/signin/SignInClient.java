package app.signin;

import app.signin.internal.SignInCallbacks;

import com.google.android.gms.common.api.Api;

/**
 * setResultCallback registers the SignInCallbacks that receive sign-in results.
 */
public interface SignInClient extends Api.Client {
    /**
     * Connects to the sign-in service; the outcome goes to the client's connection callbacks.
     */
    void connect();

    void disconnect();

    void setResultCallback(SignInCallbacks signInCallbacks);
}
