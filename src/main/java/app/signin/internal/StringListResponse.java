/*
 * Result type pairing a list of strings with a single string, sent as a safe parcel. getStatus
 * depends only on the single string. writeToParcel writes the list under id 1 and the string under
 * id 2, which StringListResponseCreator reads back. SignInCallbacksStub parses one in transaction
 * 9 and discards it.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class StringListResponse extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<StringListResponse> CREATOR = new StringListResponseCreator();
    private final List<String> values;
    private final String value;

    /**
     * Stores both references as given; either may be null.
     */
    public StringListResponse(List<String> values, String value) {
        this.values = values;
        this.value = value;
    }

    @Override
    public final Status getStatus() {
        // Any non-null value, even an empty string, gives Status.RESULT_SUCCESS. The values list is never
        // checked.
        return this.value != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null list or string is omitted here, and the creator rebuilds it
        // as null.
        SafeParcelWriter.writeStringList(parcel, 1, this.values, false);
        SafeParcelWriter.writeString(parcel, 2, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
