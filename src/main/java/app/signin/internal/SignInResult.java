/*
 * Sign-in outcome sent as a safe parcel: a version, a ConnectionResult and an o0000oo account
 * resolution. writeToParcel writes them under ids 1 to 3. SignInCallbacksStub parses an instance
 * with CREATOR in transaction 8 and hands it to onSignInResult, where the two getters expose the
 * parts.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.o0000oo;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR = new ResultCreator();
    final int version;
    private final ConnectionResult connectionResult;
    private final o0000oo accountResolution;

    /**
     * Package-private constructor that stores its arguments unchecked, so either part may be null.
     */
    SignInResult(int version, ConnectionResult connectionResult, o0000oo accountResolution) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.accountResolution = accountResolution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Both parcelables are written with writeNull false, so a null connection result or
        // resolution is left out of the parcel.
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.accountResolution, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Returns the ConnectionResult as received, which may be null if the sender omitted it.
     */
    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final o0000oo getAccountResolution() {
        return this.accountResolution;
    }
}
