/*
 * Rebuilds a BarcodeDetectionResult from a Parcel in SafeParcel format. createFromParcel reads the
 * object header to learn where the object ends, then reads field headers until that position,
 * storing each value by field id into locals that start at null, 0, 0.0f or false. After the loop
 * it checks that reading stopped exactly at the end and passes all eleven locals to the
 * constructor in a fixed order. A field missing from the parcel therefore arrives as its default.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecognitionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position just past this object; every read below must finish at
        // or before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float floatValue;
        int firstInt;
        int secondInt;
        int thirdInt = 0;
        boolean flag;
        ImageInfoParcel firstImageInfo;
        ImageInfoParcel secondImageInfo;
        TextRegion2[] textRegions;
        ImageInfoParcel thirdImageInfo;
        String firstString;
        String secondString;
        floatValue = 0.0f;
        flag = false;
        firstInt = 0;
        secondInt = 0;
        textRegions = null;
        firstImageInfo = null;
        secondImageInfo = null;
        thirdImageInfo = null;
        firstString = null;
        secondString = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The id picks the target local. Ids 2 to 12 are known, and any other id is passed
            // over by its encoded size. If an id appears twice, the later value overwrites the
            // earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    textRegions = SafeParcelReader.createTypedArray(parcel, header, TextRegion2.CREATOR);
                    break;
                case 3:
                    firstImageInfo = SafeParcelReader.createParcelable(parcel, header, ImageInfoParcel.CREATOR);
                    break;
                case 4:
                    secondImageInfo = SafeParcelReader.createParcelable(parcel, header, ImageInfoParcel.CREATOR);
                    break;
                case 5:
                    thirdImageInfo = SafeParcelReader.createParcelable(parcel, header, ImageInfoParcel.CREATOR);
                    break;
                case 6:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    floatValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position that is not exactly end raises an exception, so a misread field never yields
        // a result.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeDetectionResult(textRegions, firstImageInfo, secondImageInfo, thirdImageInfo,
                firstString, floatValue, secondString, firstInt, flag, secondInt, thirdInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeDetectionResult[size];
    }
}
