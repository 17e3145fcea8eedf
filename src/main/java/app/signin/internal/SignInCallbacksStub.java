/*
 * Receives binder transactions for the sign-in callbacks interface and dispatches on the
 * transaction code. Code 8 parses a SignInResult and passes it to onSignInResult. Codes 3, 4, 6, 7
 * and 9 parse their arguments and drop them. Each handled code then writes a no-exception reply,
 * while any other code returns false.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BinderStub;
import app.ipc.ParcelUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        // The descriptor must equal the one the sending side writes for this interface.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only sign-in results are delivered; the other callbacks are read and ignored.
    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            case 3: {
                // The arguments are read in the order they were written, first a ConnectionResult
                // and then an IntentResponse, even though neither is used.
                ParcelUtils.readParcelable(data, ConnectionResult.CREATOR);
                ParcelUtils.readParcelable(data, IntentResponse.CREATOR);
                break;
            }
            case 4: {
                ParcelUtils.readParcelable(data, Status.CREATOR);
                break;
            }
            case 6: {
                ParcelUtils.readParcelable(data, Status.CREATOR);
                break;
            }
            case 7: {
                ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                // Runs before the reply is written, so an exception from onSignInResult propagates
                // instead of a success reply being written here.
                this.onSignInResult(ParcelUtils.readParcelable(data, SignInResult.CREATOR));
                break;
            }
            case 9: {
                ParcelUtils.readParcelable(data, StringListResponse.CREATOR);
                break;
            }
            default: {
                // Unknown codes return false without writing anything to the reply.
                return false;
            }
        }
        // Reached for every handled code, including the ones whose data is discarded.
        reply.writeNoException();
        return true;
    }

}
