package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Parcel creator for OooOO0. The static writer below and createFromParcel must use the same field
 * ids and value kinds for each id.
 */
public final class o000OO00 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The element type must be OooOO0 so arrays match the objects createFromParcel returns.
        return new OooOO0[size];
    }

    /**
     * Ids 1–8 and 10–15 are written and id 9 is never written. Each id must keep the kind of value
     * the reader expects for it, or old and new peers misread each other.
     */
    static void OooO00o(OooOO0 request, Parcel parcel, int flags) {
        // The offset returned here is passed to the closing call at the end, which brackets
        // everything written between them as one object.
        int start = com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO00o(parcel);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO(parcel, 1, request.OooO0Oo);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO(parcel, 2, request.OooO0o0);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO(parcel, 3, request.OooO0o);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooOOO0(parcel, 4, request.OooO0oO, false);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO0oo(parcel, 5, request.OooO0oo, false);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooOOOo(parcel, 6, request.OooO, flags, false);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO0Oo(parcel, 7, request.OooOO0, false);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooOO0o(parcel, 8, request.OooOO0O, flags, false);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooOOOo(parcel, 10, request.OooOO0o, flags, false);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooOOOo(parcel, 11, request.OooOOO0, flags, false);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO0OO(parcel, 12, request.OooOOO);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO(parcel, 13, request.OooOOOO_3);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO0OO(parcel, 14, request.OooOOOo);
        // Id 15 is written from the result of OooO0O0() rather than from a field, so it carries
        // whatever that method returns at write time.
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooOOO0(parcel, 15, request.OooO0O0(), false);
        com.google.android.gms.common.internal.o0Oo0oo.OooO0OO_2.OooO0O0(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: null for objects, false for flags
        // and 0 for ints.
        Account account = null;
        String otherText = null;
        Bundle bundle = null;
        Scope[] scopes = null;
        IBinder binder = null;
        String text = null;
        com.google.android.gms.common.OooO0OO_2[] features = null;
        com.google.android.gms.common.OooO0OO_2[] otherFeatures = null;
        boolean firstFlag = false;
        int fourthInt = 0;
        boolean secondFlag = false;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        int end = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOo0(parcel);
        // Each field carries its own id header, so fields may arrive in any order. Reading stops
        // at the end offset taken from the object header.
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOOOO(parcel);
            switch (com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOO0O(header)) {
                case 1:
                    firstInt = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOOo0(parcel, header);
                    break;
                case 2:
                    secondInt = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOOo0(parcel, header);
                    break;
                case 3:
                    thirdInt = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOOo0(parcel, header);
                    break;
                case 4:
                    text = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooO0o0(parcel, header);
                    break;
                case 5:
                    binder = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOOOo(parcel, header);
                    break;
                case 6:
                    scopes = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooO0oo(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooO00o(parcel, header);
                    break;
                case 8:
                    account = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooO0Oo(parcel, header, Account.CREATOR);
                    break;
                // Id 9 and any unknown id are skipped by their header, so a sender with extra
                // fields does not break this reader.
                case 9:
                default:
                    com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOo00(parcel, header);
                    break;
                case 10:
                    features = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooO0oo(parcel, header, com.google.android.gms.common.OooO0OO_2.CREATOR);
                    break;
                case 11:
                    otherFeatures = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooO0oo(parcel, header, com.google.android.gms.common.OooO0OO_2.CREATOR);
                    break;
                case 12:
                    firstFlag = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOO0o(parcel, header);
                    break;
                case 13:
                    fourthInt = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOOo0(parcel, header);
                    break;
                case 14:
                    secondFlag = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOO0o(parcel, header);
                    break;
                case 15:
                    otherText = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooO0o0(parcel, header);
                    break;
            }
        }
        // Checks the read position against the object's end offset once every field has been
        // consumed.
        com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOO0(parcel, end);
        // Constructor order differs from id order. fourthInt (id 13) is passed after firstFlag (id
        // 12), so follow the parameter list, not the ids.
        return new OooOO0(firstInt, secondInt, thirdInt, text, binder, scopes, bundle, account, features, otherFeatures, firstFlag, fourthInt, secondFlag, otherText);
    }
}
