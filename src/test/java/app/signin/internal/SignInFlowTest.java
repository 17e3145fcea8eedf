/*
 * Exercises the sign-in path in two ways, both recording results through the shared callbacks. The
 * first test puts a hand-written Binder behind SignInServiceProxy. It reads the AccountRequest and
 * the callback binder from the parcel, calls back with a SignInResult, and only then replies, so
 * the result reaches the callbacks before signIn returns. The second test builds a
 * SignInClientImpl that is never connected and shows that setResultCallback answers straight away
 * with INTERNAL_ERROR.
 */
package app.signin.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.ParcelUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {
    /**
     * Filled by the callbacks in call order; JUnit makes a new test instance per test, so each
     * test starts with an empty list.
     */
    private final List<SignInResult> results = new ArrayList<>();

    private final SignInCallbacksStub callbacks = new SignInCallbacksStub() {
        @Override
        public void onSignInResult(SignInResult result) {
            results.add(result);
        }
    };

    @Test
    public void serviceAnswerToTheAccountRequestReachesTheCallbacks() throws Exception {
        List<AccountRequest> requests = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Throws if the caller wrote a different interface token, so a mismatched proxy
                // fails here.
                data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
                // The reads must follow the order in which the proxy writes: the request first,
                // then the callback binder.
                requests.add(ParcelUtils.readParcelable(data, AccountRequest.CREATOR));
                IBinder answerTo = data.readStrongBinder();
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
                // The answer carries SIGN_IN_REQUIRED so the test can tell that it arrived intact.
                ParcelUtils.writeParcelable(answer, new SignInResult(1, new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED), null));
                Parcel answerReply = Parcel.obtain();
                // Calls the callback binder with transaction code 8. Within one process this runs
                // the stub's handler before returning.
                answerTo.transact(8, answer, answerReply, 0);
                // Rethrows any exception the callback stub wrote into its reply.
                answerReply.readException();
                reply.writeNoException();
                // Reports the call as handled only for transaction code 12; the reply has been
                // written either way.
                return code == 12;
            }
        };

        // A request with version 1 and no account.
        new SignInServiceProxy(service).signIn(new AccountRequest(1, null), callbacks);

        assertEquals(1, requests.get(0).version);
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, results.get(0).getConnectionResult().getErrorCode());
    }

    @Test
    public void unconnectedClientReportsAnInternalError() {
        ClientSettings settings = new ClientSettings(new Account("a@example.test", "com.google"), Collections.emptySet(),
            Collections.emptyMap(), 0, null, "app", "app", null);
        // The connection callbacks do nothing because the client is never connected; the extras
        // Bundle comes from buildBundle on the same settings.
        SignInClientImpl client = new SignInClientImpl(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), true,
            settings, SignInClientImpl.buildBundle(settings), new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(android.os.Bundle hint) {
                }

                @Override
                public void onConnectionSuspended(int cause) {
                }
            }, result -> { });

        // The result arrives during this call, without idling the looper.
        client.setResultCallback(callbacks);

        assertNotNull(results.get(0).getConnectionResult());
        assertEquals(ConnectionResult.INTERNAL_ERROR, results.get(0).getConnectionResult().getErrorCode());
    }
}
