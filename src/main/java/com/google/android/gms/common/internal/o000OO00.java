/*
 * Serializes and deserializes OooOO0 objects in the tagged-field safe-parcel format. OooO00o
 * writes each field of a request under a numeric id inside an object header. createFromParcel
 * walks those ids until the header's end and rebuilds the object through its fourteen-argument
 * constructor. The ids must stay in step between the two methods, and id 9 is neither written nor
 * read.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.api.Scope;

public final class o000OO00 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array typed as OooOO0 so callers can cast the Object[] to that element type.
        return new OooOO0[size];
    }

    static void OooO00o(OooOO0 request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, request.OooO0Oo);
        SafeParcelWriter.writeInt(parcel, 2, request.OooO0o0);
        SafeParcelWriter.writeInt(parcel, 3, request.OooO0o);
        SafeParcelWriter.writeString(parcel, 4, request.OooO0oO, false);
        SafeParcelWriter.writeIBinder(parcel, 5, request.OooO0oo, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.OooO, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.OooOO0, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.OooOO0O, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, request.OooOO0o, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.OooOOO0, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, request.OooOOO);
        SafeParcelWriter.writeInt(parcel, 13, request.OooOOOO_3);
        SafeParcelWriter.writeBoolean(parcel, 14, request.OooOOOo);
        // Field 15 takes its value from the accessor OooO0O0() rather than reading a field
        // directly.
        SafeParcelWriter.writeString(parcel, 15, request.OooO0O0(), false);
        // Back-patches the length into the header started at start, so a reader can find where
        // this object ends and skip past it.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every local defaults to null, false or 0, so an id absent from the parcel leaves that
        // default in the constructed object.
        Account account = null;
        String otherText = null;
        Bundle bundle = null;
        Scope[] scopes = null;
        IBinder binder = null;
        String text = null;
        com.google.android.gms.common.Feature[] features = null;
        com.google.android.gms.common.Feature[] otherFeatures = null;
        boolean firstFlag = false;
        int fourthInt = 0;
        boolean secondFlag = false;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        // Reads the object header and returns the absolute parcel position where this object's
        // fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each field header carries its id, which decides which local receives the value; a
            // repeated id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                // Id 9 and any unrecognized id are skipped by their recorded length, so unexpected
                // ids are passed over without disturbing the reads that follow.
                case 9:
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.common.Feature.CREATOR);
                    break;
                case 11:
                    otherFeatures = SafeParcelReader.createTypedArray(parcel, header, com.google.android.gms.common.Feature.CREATOR);
                    break;
                case 12:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    otherText = SafeParcelReader.createString(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at end, which catches a field whose size disagrees
        // with its header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order: 1 to 8, then 10 to 15.
        return new OooOO0(firstInt, secondInt, thirdInt, text, binder, scopes, bundle, account, features, otherFeatures, firstFlag, fourthInt, secondFlag, otherText);
    }
}
