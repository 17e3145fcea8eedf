package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class oo0o0Oo implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOo0(parcel);
    int version = 0;
    ArrayList list = null;
    // Fields are read by id until end, and unknown ids are skipped. A missing field keeps its
    // default: version 0, list null.
    while (parcel.dataPosition() < end) {
      int header = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOOOO(parcel);
      switch (com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOO0O(header)) {
        default:
          com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOo00(parcel, header);
          break;
        case 2:
          list = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooO(parcel, header, o000oOoO.CREATOR);
          break;
        case 1:
          version = com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOOo0(parcel, header);
          break;
      } 
    } 
    com.google.android.gms.common.internal.o0Oo0oo.OooO0O0_2.OooOO0(parcel, end);
    return new oo000o(version, list);
  }
  
  @Override
  public final Object[] newArray(int size) {
    // The array slots start null.
    return new oo000o[size];
  }
}
