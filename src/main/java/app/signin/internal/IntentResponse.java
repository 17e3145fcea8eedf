/*
 * Result type holding a version, an int result code and an optional Intent, sent as a safe parcel.
 * getStatus turns the result code into a Status. writeToParcel writes the fields under ids 1 to 3,
 * and IntentResponseCreator rebuilds an instance through the package-private constructor.
 * SignInCallbacksStub parses one in transaction 3 and discards it.
 */
package app.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentResponse extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<IntentResponse> CREATOR = new IntentResponseCreator();
    final int version;
    private int resultCode;
    private Intent intent;

    public IntentResponse() {
        // Default: version 2, result code 0 and no Intent. getStatus reports this as
        // Status.RESULT_SUCCESS.
        this(2, 0, null);
    }

    @Override
    public final Status getStatus() {
        // Only result code 0 maps to Status.RESULT_SUCCESS. Every other code maps to Status.RESULT_CANCELED.
        return resultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int arg = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids must stay in step with IntentResponseCreator: 1 is the version, 2 the result
        // code, 3 the Intent.
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeInt(parcel, 2, this.resultCode);
        // With writeNull false, a null Intent is omitted, and the creator then leaves it null.
        SafeParcelWriter.writeParcelable(parcel, 3, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, arg);
    }

    /**
     * Stores the values unchecked, so any int is accepted as a result code. For example, a code of
     * 5 gives Status.RESULT_CANCELED from getStatus.
     */
    IntentResponse(int version, int resultCode, Intent intent) {
        this.version = version;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
