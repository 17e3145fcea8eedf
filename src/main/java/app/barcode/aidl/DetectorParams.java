/*
 * Immutable set of six ints, a boolean and a string, written out as a SafeParcel object with field
 * ids 1 through 8 in declaration order.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectorParams extends AbstractSafeParcelable{
    public static final Parcelable.Creator<DetectorParams> CREATOR=new FlagsParcelCreator();
    private final int minWidth;
    private final int minHeight;
    private final int maxWidth;
    private final int maxHeight;
    private final int quality;
    private final int frameRate;
    private final boolean autoFocus;
    private final String label;

    public DetectorParams(int i,int i2,int i3,int i4,int i5,int i6,boolean z,String str){
        minWidth=i;
        minHeight=i2;
        maxWidth=i3;
        maxHeight=i4;
        quality=i5;
        frameRate=i6;
        autoFocus=z;
        label=str;
    }

    @Override
    public final void writeToParcel(Parcel parcel,int i){
            int start=SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel,1,minWidth);
            SafeParcelWriter.writeInt(parcel,2,minHeight);
            SafeParcelWriter.writeInt(parcel,3,maxWidth);
            SafeParcelWriter.writeInt(parcel,4,maxHeight);
            SafeParcelWriter.writeInt(parcel,5,quality);
            SafeParcelWriter.writeInt(parcel,6,frameRate);
            SafeParcelWriter.writeBoolean(parcel,7,autoFocus);
            // With the last argument false, a null label writes no field at all, so a reader sees
            // id 8 as absent rather than as an explicit null.
            SafeParcelWriter.writeString(parcel,8,label,false);
            SafeParcelWriter.finishObjectHeader(parcel,start);
    }
}
