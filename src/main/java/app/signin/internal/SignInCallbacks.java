/*
 * Binder interface through which the sign-in service delivers a SignInResult to this process.
 */
package app.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignInCallbacks extends IInterface {
    void onSignInResult(SignInResult signInResult) throws RemoteException;
}
