/*
 * Holds an int and a boolean and writes them as a SafeParcel object with field ids 2 and 3, the
 * same ids BarcodeConfigCreator reads back, so renumbering one side needs the other.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeConfig extends AbstractSafeParcelable{
    public static final Parcelable.Creator<BarcodeConfig> CREATOR=new BarcodeConfigCreator();
    public int value;
    public boolean enabled;

    public BarcodeConfig(){
    }

    @Override
    public final void writeToParcel(Parcel parcel,int i){
            // The start position lets finishObjectHeader patch in the object's total length once
            // the fields are written.
            int start=SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel,2,value);
            SafeParcelWriter.writeBoolean(parcel,3,enabled);
            SafeParcelWriter.finishObjectHeader(parcel,start);
    }

    public BarcodeConfig(int i,boolean z){
        this.value=i;
        enabled=z;
    }
}
