/*
 * Decodes a ParcelableBarcode by walking the fields of one safe-parcel object. Each field header
 * names an id, and the matching case reads the value into a local. After the walk, all seventeen
 * locals go to a single constructor call. Nested values are decoded by their own class's CREATOR,
 * and Point arrays by the platform Point.CREATOR, while newArray supplies typed arrays for the
 * Parcelable machinery.
 */
package app.barcode.aidl;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a ParcelableBarcode from a safe-parcel object. Field ids run 2 to 18. Any field absent from
 * the parcel keeps its default here: null, 0, false or 0.0.
 */
public final class DetectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string = null;
        DoublePair place = null;
        LabelPair formattedPhone = null;
        String str = null;
        StringRecordParcel typeInformation = null;
        ResultPayload eventInfo = null;
        ParcelableWifiInfo wifi = null;
        ParcelableTextPair urlParty = null;
        TranslateResponse debugInfo = null;
        BarcodeError error = null;
        byte[] bytes = null;
        IdentifiedLanguage language = null;
        double d2 = 0.0d;
        int i2 = 0;
        Point[] points = null;
        boolean z = false;
        int i3 = 0;
        // validateObjectHeader reads the object's own header and returns the absolute position
        // where its data ends. The loop stops there, so bytes after this object are left for the
        // caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each reader advances dataPosition past its field using the size in the header, so fields
        // may arrive in any order. If an id repeats, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    string = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // An absent field 6 leaves points null, not an empty array.
                    points = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    language = SafeParcelReader.createParcelable(parcel, header, IdentifiedLanguage.CREATOR);
                    break;
                case 8:
                    error = SafeParcelReader.createParcelable(parcel, header, BarcodeError.CREATOR);
                    break;
                case 9:
                    formattedPhone = SafeParcelReader.createParcelable(parcel, header, LabelPair.CREATOR);
                    break;
                case 10:
                    wifi = SafeParcelReader.createParcelable(parcel, header, ParcelableWifiInfo.CREATOR);
                    break;
                case 11:
                    urlParty = SafeParcelReader.createParcelable(parcel, header, ParcelableTextPair.CREATOR);
                    break;
                case 12:
                    place = SafeParcelReader.createParcelable(parcel, header, DoublePair.CREATOR);
                    break;
                case 13:
                    eventInfo = SafeParcelReader.createParcelable(parcel, header, ResultPayload.CREATOR);
                    break;
                case 14:
                    debugInfo = SafeParcelReader.createParcelable(parcel, header, TranslateResponse.CREATOR);
                    break;
                case 15:
                    typeInformation = SafeParcelReader.createParcelable(parcel, header, StringRecordParcel.CREATOR);
                    break;
                case 16:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 17:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    d2 = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    // Unknown ids, for example a field 19 from a newer writer, are skipped by
                    // their encoded size instead of failing the whole read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly at end, so a field whose size disagrees with its
        // content fails here instead of yielding a half-read barcode.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 2 to 18. Keep this order in step with the ParcelableBarcode
        // constructor.
        return new ParcelableBarcode(i2, string, str, i3, points, language, error, formattedPhone, wifi, urlParty, place, eventInfo, debugInfo, typeInformation, bytes, z, d2);
    }

    @Override
    public final Object[] newArray(int i2) {
        // Returns an array of nulls of the requested length, typed as ParcelableBarcode so Parcel
        // can fill it.
        return new ParcelableBarcode[i2];
    }
}
