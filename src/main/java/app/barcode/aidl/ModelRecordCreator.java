/*
 * Decodes a TranslateResponse from one safe-parcel object. Field 2 is a ContactCard, 3 and 4 are
 * strings, 5, 6 and 8 are typed arrays read with their element CREATORs, and 7 is a string array.
 * Every local starts null, so an absent field reaches the constructor as null, and unknown ids are
 * skipped by size.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ParcelableStringArray[] extraRecords = null;
        String[] strings = null;
        IdentifiedLanguage[] identifiedLanguages = null;
        ContactCard contactCard = null;
        String str = null;
        BarcodeError[] barcodeErrors = null;
        String str2 = null;
        // The returned end bounds the loop; every reader moves dataPosition forward by its field's
        // encoded size.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    contactCard = SafeParcelReader.createParcelable(parcel, header, ContactCard.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // An absent field 5 leaves barcodeErrors null.
                    barcodeErrors = SafeParcelReader.createTypedArray(parcel, header, BarcodeError.CREATOR);
                    break;
                case 6:
                    identifiedLanguages = SafeParcelReader.createTypedArray(parcel, header, IdentifiedLanguage.CREATOR);
                    break;
                case 7:
                    strings = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 8:
                    extraRecords = SafeParcelReader.createTypedArray(parcel, header, ParcelableStringArray.CREATOR);
                    break;
                default:
                    // Skipping by encoded size keeps the following fields aligned when the writer
                    // sends ids this reader does not handle.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the walk stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments run field 2, 3, 4, 5, 6, 7, 8, not the order the locals are declared; keep
        // this in step with the TranslateResponse constructor.
        return new TranslateResponse(contactCard, str, str2, barcodeErrors, identifiedLanguages, strings, extraRecords);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TranslateResponse[i];
    }
}
