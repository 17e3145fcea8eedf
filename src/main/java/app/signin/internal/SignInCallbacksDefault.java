/*
 * Binder callback whose onSignInResult ignores each result it receives.
 */
package app.signin.internal;

public class SignInCallbacksDefault extends SignInCallbacksStub {
    @Override
    public void onSignInResult(SignInResult signInResult) {
    }
}
