/*
 * Builds a ParcelableTextPair from a SafeParcel object, passing the string in field 2 as the first
 * argument and field 3 as the second.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelPairResultCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel){
            String str=null;
            String str2=null;
            int end=SafeParcelReader.validateObjectHeader(parcel);
            // Fields are read in whatever order they arrive; a missing id leaves null, unknown ids
            // are skipped by their recorded size, and a repeated id keeps the last string.
            while(parcel.dataPosition()<end){
                int header=SafeParcelReader.readHeader(parcel);
                int fieldId=SafeParcelReader.getFieldId(header);
                if(fieldId==2){
                    str=SafeParcelReader.createString(parcel,header);
                }
                else if(fieldId!=3){
                    SafeParcelReader.skipUnknownField(parcel,header);
                }
                else{
                    str2=SafeParcelReader.createString(parcel,header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel,end);
            return new ParcelableTextPair(str,str2);
    }

    @Override
    public final Object[] newArray(int i){
            return new ParcelableTextPair[i];
    }
}
