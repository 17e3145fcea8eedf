/*
 * Builds a ParcelableWifiInfo from a SafeParcel object where ids 2 and 3 are strings and id 4 is
 * an int, passed to the constructor in that order.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntResultCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel){
            int i=0;
            String str=null;
            String str2=null;
            int end=SafeParcelReader.validateObjectHeader(parcel);
            while(parcel.dataPosition()<end){
                int header=SafeParcelReader.readHeader(parcel);
                int fieldId=SafeParcelReader.getFieldId(header);
                // An absent id 4 leaves the int at 0 and absent strings stay null; id 1 or any
                // other id is skipped.
                if(fieldId!=2){
                    if(fieldId!=3){
                        if(fieldId!=4){
                            SafeParcelReader.skipUnknownField(parcel,header);
                        }
                        else{
                            i=SafeParcelReader.readInt(parcel,header);
                        }
                    }
                    else{
                        str2=SafeParcelReader.createString(parcel,header);
                    }
                }
                else{
                    str=SafeParcelReader.createString(parcel,header);
                }
            }
            // Throws if the last field read ran past the end recorded in the object header.
            SafeParcelReader.ensureAtEnd(parcel,end);
            return new ParcelableWifiInfo(str,str2,i);
    }

    @Override
    public final Object[] newArray(int i){
            return new ParcelableWifiInfo[i];
    }
}
