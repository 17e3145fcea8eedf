/*
 * Builds a LabelPair from a SafeParcel object, passing the string from field 2 first and the one
 * from field 3 second.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairResultCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel){
            String str=null;
            String str2=null;
            int end=SafeParcelReader.validateObjectHeader(parcel);
            // Reading stops at the end recorded in the header; unknown ids are skipped, missing
            // strings stay null, and a repeated id keeps the last value.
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
            // Throws if a field overran that recorded end.
            SafeParcelReader.ensureAtEnd(parcel,end);
            return new LabelPair(str,str2);
    }

    @Override
    public final Object[] newArray(int i){
            return new LabelPair[i];
    }
}
