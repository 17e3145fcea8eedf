/*
 * Wraps one string for Parcel transport in the safe-parcel format. CREATOR is the
 * Parcelable.Creator the platform uses to rebuild instances.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextParcelable extends AbstractSafeParcelable {
   public static final Parcelable.Creator<TextParcelable> CREATOR = new ParcelableStringCreator();
   private final String text;

   public TextParcelable(String text) {
      this.text = text;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header position is kept so finishObjectHeader can go back and record the object's
      // length after the fields are written.
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      // Field id 2. With writeNull false, a null text writes no field at all.
      SafeParcelWriter.writeString(parcel, 2, this.text, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }
}
