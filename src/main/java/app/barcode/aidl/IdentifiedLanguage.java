/*
 * Parcelable record of one identified language: a confidence integer plus a language code, a name
 * and a display name. Instances come from either constructor, and writeToParcel flattens them in
 * the SafeParcel field-id format. CREATOR is the factory Android uses to rebuild them.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IdentifiedLanguage extends AbstractSafeParcelable {
    /**
     * CREATOR must stay public and static for Android to find it when unparcelling.
     */
    public static final Parcelable.Creator<IdentifiedLanguage> CREATOR = new PayloadParcelCreator();
    public int confidence;
    public String languageCode;
    public String languageName;
    public String displayName;

    public IdentifiedLanguage(int i, String str, String str2, String str3) {
        this.confidence = i;
        this.languageCode = str;
        this.languageName = str2;
        this.displayName = str3;
    }

    public IdentifiedLanguage() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each value is written under its own field id, 2 to 5. Readers match on these ids, so
        // renumbering breaks compatibility with parcels that are already stored or sent.
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.confidence);
        // With writeNull false, a null string is left out rather than written as an empty field.
        SafeParcelWriter.writeString(parcel, 3, this.languageCode, false);
        SafeParcelWriter.writeString(parcel, 4, this.languageName, false);
        SafeParcelWriter.writeString(parcel, 5, this.displayName, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
