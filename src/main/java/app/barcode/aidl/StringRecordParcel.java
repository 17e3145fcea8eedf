/*
 * Carries fourteen public string fields across a Parcel using the SafeParcelable format, each
 * written under its own field id from 2 to 15 inside one object header. CREATOR supplies the
 * reading side through StringFieldsCreator. Fields can be set either through the fourteen-argument
 * constructor or directly after the no-argument constructor.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringRecordParcel extends AbstractSafeParcelable {
  /**
   * Required by Parcelable so a Parcel holding this object can be turned back into one.
   */
  public static final Parcelable.Creator<StringRecordParcel> CREATOR = new StringFieldsCreator();
  public String parcelString2;
  public String parcelString3;
  public String parcelString4;
  public String parcelString5;
  public String parcelString6;
  public String parcelString7;
  public String parcelString8;
  public String parcelString9;
  public String parcelString10;
  public String parcelString11;
  public String parcelString12;
  public String parcelString13;
  public String parcelString14;
  public String parcelString15;

  /**
   * Leaves every field null; writeToParcel then writes only the object header, since each string
   * is written with writeNull false.
   */
  public StringRecordParcel() {

  }

  @Override
  public final void writeToParcel(Parcel parcel, int n) {
    // The returned position marks the header; finishObjectHeader must run after the last field so
    // the recorded size covers all fourteen strings.
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // Field id matches the number in the field name; with writeNull false a null string is skipped
    // rather than written.
    SafeParcelWriter.writeString(parcel, 2, this.parcelString2, false);
    SafeParcelWriter.writeString(parcel, 3, this.parcelString3, false);
    SafeParcelWriter.writeString(parcel, 4, this.parcelString4, false);
    SafeParcelWriter.writeString(parcel, 5, this.parcelString5, false);
    SafeParcelWriter.writeString(parcel, 6, this.parcelString6, false);
    SafeParcelWriter.writeString(parcel, 7, this.parcelString7, false);
    SafeParcelWriter.writeString(parcel, 8, this.parcelString8, false);
    SafeParcelWriter.writeString(parcel, 9, this.parcelString9, false);
    SafeParcelWriter.writeString(parcel, 10, this.parcelString10, false);
    SafeParcelWriter.writeString(parcel, 11, this.parcelString11, false);
    SafeParcelWriter.writeString(parcel, 12, this.parcelString12, false);
    SafeParcelWriter.writeString(parcel, 13, this.parcelString13, false);
    SafeParcelWriter.writeString(parcel, 14, this.parcelString14, false);
    SafeParcelWriter.writeString(parcel, 15, this.parcelString15, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }

  /**
   * Arguments are taken in field-id order, so the first one, named string, becomes parcelString2
   * and the last becomes parcelString15.
   */
  public StringRecordParcel(String string, String parcelString_3, String parcelString_4, String parcelString_5, String parcelString_6, String parcelString_7, String parcelString_8, String parcelString_9, String parcelString_10, String parcelString_11, String parcelString_12, String parcelString_13, String parcelString_14, String parcelString_15) {
    this.parcelString2 = string;
    this.parcelString3 = parcelString_3;
    this.parcelString4 = parcelString_4;
    this.parcelString5 = parcelString_5;
    this.parcelString6 = parcelString_6;
    this.parcelString7 = parcelString_7;
    this.parcelString8 = parcelString_8;
    this.parcelString9 = parcelString_9;
    this.parcelString10 = parcelString_10;
    this.parcelString11 = parcelString_11;
    this.parcelString12 = parcelString_12;
    this.parcelString13 = parcelString_13;
    this.parcelString14 = parcelString_14;
    this.parcelString15 = parcelString_15;
  }
}
