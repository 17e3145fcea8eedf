/*
 * SafeParcel creator for oo000o. It reads fields up to the header's end, taking id 1 as the
 * version and id 2 as a typed list of o000oOoO, and skips any other id. A missing field leaves the
 * version at 0 or the list null.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class oo0o0Oo implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    ArrayList list = null;
    // Fields are dispatched by id, so their order on the wire does not matter.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2:
          list = SafeParcelReader.createTypedList(parcel, header, o000oOoO.CREATOR);
          break;
        case 1:
          version = SafeParcelReader.readInt(parcel, header);
          break;
      } 
    } 
    // ensureAtEnd checks that reading stopped exactly at the header's declared end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new oo000o(version, list);
  }
  
  @Override
  public final Object[] newArray(int size) {
    return new oo000o[size];
  }
}
