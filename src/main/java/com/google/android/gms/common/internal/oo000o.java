/*
 * Parcelable record of an int version and a list of o000oOoO entries, written as SafeParcel fields
 * 1 and 2 and rebuilt by oo0o0Oo. The list may be null until OooO0Oo adds the first entry.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class oo000o extends AbstractSafeParcelable {
  @RecentlyNonNull
  public static final Parcelable.Creator<oo000o> CREATOR = new oo0o0Oo();
  
  private final int OooO0Oo;
  
  private List<o000oOoO> OooO0o0;
  
  public oo000o(int version, List<o000oOoO> entries) {
    this.OooO0Oo = version;
    this.OooO0o0 = entries;
  }
  
  public final void OooO0Oo(@RecentlyNonNull o000oOoO entry) {
    // The list is created lazily, so a record built with null can still collect entries.
    if (this.OooO0o0 == null)
      this.OooO0o0 = new ArrayList<o000oOoO>(); 
    this.OooO0o0.add(entry);
  }
  
  @Override
  public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
    // The incoming flags value is overwritten with the header start position; it is not passed on
    // to the list writer.
    flags = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, this.OooO0Oo);
    // With false, a null list writes no field 2, so on read oo0o0Oo leaves the list null.
    SafeParcelWriter.writeTypedList(dest, 2, this.OooO0o0, false);
    SafeParcelWriter.finishObjectHeader(dest, flags);
  }
  
  public final int OooO0O0() {
    return this.OooO0Oo;
  }
  
  @RecentlyNullable
  public final List<o000oOoO> OooO0OO() {
    return this.OooO0o0;
  }
}
