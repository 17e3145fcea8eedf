/*
 * Client-side proxy for a remote detector: detect and detectFrame send a wrapped object and a
 * ResultData and read back a typed ParcelableBarcode array, while release sends an empty request.
 */
package app.barcode.aidl;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeDetectorProxy extends BinderProxyBase implements IInterface{
    NativeDetectorProxy(IBinder iBinder){
        super(iBinder,"com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final void release()throws RemoteException{
        // Uses transaction code 3 with only the interface token; transact recycles both parcels,
        // so nothing is returned.
        transact(3,createInterfaceParcel());
    }

    public final ParcelableBarcode[] detect(IObjectWrapper remoteObject,ResultData detectionRequest)throws RemoteException{
        Parcel parcelInterfaceParcel=createInterfaceParcel();
        ParcelWriters.writeInterface(parcelInterfaceParcel,remoteObject);
        ParcelWriters.writeParcelable(parcelInterfaceParcel,detectionRequest);
        Parcel parcelTransactForResult=transactForResult(2,parcelInterfaceParcel);
        // createTypedArray returns null when the remote wrote a negative length, so callers may
        // get null as well as an empty array.
        ParcelableBarcode[] barcodeResultArr=parcelTransactForResult.createTypedArray(ParcelableBarcode.CREATOR);
        parcelTransactForResult.recycle();
        return barcodeResultArr;
    }

    public final ParcelableBarcode[] detectFrame(IObjectWrapper remoteObject,ResultData detectionRequest)throws RemoteException{
        Parcel parcelInterfaceParcel=createInterfaceParcel();
        ParcelWriters.writeInterface(parcelInterfaceParcel,remoteObject);
        ParcelWriters.writeParcelable(parcelInterfaceParcel,detectionRequest);
        // Same body as detect except for transaction code 1, so the code alone picks which remote
        // method runs.
        Parcel parcelTransactForResult=transactForResult(1,parcelInterfaceParcel);
        ParcelableBarcode[] barcodeResultArr=parcelTransactForResult.createTypedArray(ParcelableBarcode.CREATOR);
        parcelTransactForResult.recycle();
        return barcodeResultArr;
    }
}
