/*
 * Rebuilds a BarcodeConfig from a SafeParcel object by reading field headers up to the object's
 * end, taking id 2 as the int and id 3 as the boolean.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeConfigCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel){
            int i=0;
            boolean z=false;
            int end=SafeParcelReader.validateObjectHeader(parcel);
            // A field that never appears keeps its default, so an empty object gives value 0 and
            // enabled false; a repeated id keeps the last value read.
            while(parcel.dataPosition()<end){
                int header=SafeParcelReader.readHeader(parcel);
                int fieldId=SafeParcelReader.getFieldId(header);
                if(fieldId!=2){
                    if(fieldId!=3){
                        SafeParcelReader.skipUnknownField(parcel,header);
                    }
                    else{
                        z=SafeParcelReader.readBoolean(parcel,header);
                    }
                }
                else{
                    i=SafeParcelReader.readInt(parcel,header);
                }
            }
            // Throws if the last field read ran past the recorded end.
            SafeParcelReader.ensureAtEnd(parcel,end);
            return new BarcodeConfig(i,z);
    }

    @Override
    public final Object[] newArray(int i){
            return new BarcodeConfig[i];
    }
}
