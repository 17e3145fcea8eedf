/*
 * Parcelable request made of a version number and an o0000 payload. writeToParcel writes them
 * inside a safe-parcel header as field 1 and field 2. AccountRequestCreator reads those same ids
 * back, and SignInServiceProxy.signIn places the request in its outgoing transaction.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o0000;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
    final o0000 request;
    final int version;

    /**
     * Package-private, so instances come from this package, such as AccountRequestCreator.
     */
    AccountRequest(int version, o0000 request) {
        this.version = version;
        this.request = request;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int arg = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Because writeNull is false, a null request is left out of the parcel entirely, and the
        // creator then rebuilds it as null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, arg);
    }
}
