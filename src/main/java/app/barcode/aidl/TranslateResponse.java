/*
 * Parcelable translation result carrying model info, source and target language, and arrays of
 * errors, identified languages, translated strings and span groups. The fields are public and are
 * set either directly or through the full constructor. writeToParcel flattens them in SafeParcel
 * format under ids 2 to 8, and CREATOR rebuilds them.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TranslateResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TranslateResponse> CREATOR = new ModelRecordCreator();
    public ContactCard modelInfo;
    public String sourceLanguage;
    public String targetLanguage;
    public BarcodeError[] errors;
    public IdentifiedLanguage[] identifiedLanguages;
    public String[] translations;
    public ParcelableStringArray[] spans;

    public TranslateResponse() {
    }

    /**
     * Stores the given arrays by reference without copying them, so later changes made by the
     * caller show through.
     */
    public TranslateResponse(ContactCard modelInfo, String str, String str2, BarcodeError[] nativeObjectReleaserArr, IdentifiedLanguage[] identifiedLanguageArr, String[] strArr, ParcelableStringArray[] textSpanArr) {
        this.modelInfo = modelInfo;
        this.sourceLanguage = str;
        this.targetLanguage = str2;
        this.errors = nativeObjectReleaserArr;
        this.identifiedLanguages = identifiedLanguageArr;
        this.translations = strArr;
        this.spans = textSpanArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids 2 to 8 must stay stable, because readers locate each field by its id rather than by
        // its position.
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The parcelable flags i are passed down so that nested objects are written with the same
        // flags.
        SafeParcelWriter.writeParcelable(parcel, 2, this.modelInfo, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.sourceLanguage, false);
        SafeParcelWriter.writeString(parcel, 4, this.targetLanguage, false);
        // With writeNull false, a null array is left out. Each IdentifiedLanguage entry in the
        // next array is written by its own writeToParcel.
        SafeParcelWriter.writeTypedArray(parcel, 5, this.errors, i, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.identifiedLanguages, i, false);
        SafeParcelWriter.writeStringArray(parcel, 7, this.translations, false);
        SafeParcelWriter.writeTypedArray(parcel, 8, this.spans, i, false);
        // Closing the header records the total size of the object, which lets a reader skip the
        // whole object.
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
