/*
 * Rebuilds an o0000 from a safe-parcel by reading each field by its id until the object's end.
 * Absent ints default to zero and absent objects to null.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator of o0000: reads ids 1 to 4 as o0000 writes them.
 */
public final class o0000O00 implements Parcelable.Creator<o0000> {
    @Override
    public final o0000 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0, sessionId = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        // The loop is bounded by the end taken from the header, so the fields may arrive in any
        // order.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR); break;
                case 3: sessionId = SafeParcelReader.readInt(parcel, header); break;
                case 4: signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR); break;
                // An unknown id is skipped rather than treated as an error, which lets newer
                // writers add fields.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not finish exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new o0000(version, account, sessionId, signInAccount);
    }

    @Override
    public final o0000[] newArray(int size) {
        return new o0000[size];
    }
}
