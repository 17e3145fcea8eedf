/*
 * Builds a TokenRecord from a SafeParcel object holding up to seven strings, passing field ids 1
 * through 7 as the constructor's seven arguments in that order.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenStringResultCreator implements Parcelable.Creator{
        @Override
        public final Object createFromParcel(Parcel parcel){
            String str=null;
            String str2=null;
            String str3=null;
            String str4=null;
            String str5=null;
            String str6=null;
            String str7=null;
            int end=SafeParcelReader.validateObjectHeader(parcel);
            // Fields can arrive in any order; each id fills its own slot, so a repeated id keeps
            // the last value read.
            while(parcel.dataPosition()<end){
                int header=SafeParcelReader.readHeader(parcel);
                switch(SafeParcelReader.getFieldId(header)){
                    case 1:
                        str=SafeParcelReader.createString(parcel,header);
                        break;
                    case 2:
                        str2=SafeParcelReader.createString(parcel,header);
                        break;
                    case 3:
                        str3=SafeParcelReader.createString(parcel,header);
                        break;
                    case 4:
                        str4=SafeParcelReader.createString(parcel,header);
                        break;
                    case 5:
                        str5=SafeParcelReader.createString(parcel,header);
                        break;
                    case 6:
                        str6=SafeParcelReader.createString(parcel,header);
                        break;
                    case 7:
                        str7=SafeParcelReader.createString(parcel,header);
                        break;
                    // Ids outside 1 to 7 are skipped using the size in their header, so extra
                    // fields from the writer don't break parsing.
                    default:
                        SafeParcelReader.skipUnknownField(parcel,header);
                        break;
                }
            }
            // Strings whose ids never appeared stay null in the record; a field that overran the
            // recorded length makes this call throw.
            SafeParcelReader.ensureAtEnd(parcel,end);
            return new TokenRecord(str,str2,str3,str4,str5,str6,str7);
    }

    @Override
    public final Object[] newArray(int i){
            return new TokenRecord[i];
    }
}
