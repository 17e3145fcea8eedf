package app.barcode.aidl;

import app.barcode.remote.RemoteObject;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Transaction codes: 1 is detectFrame, 2 is detect, 3 is release. They must match the remote
 * implementation.
 */
public final class NativeDetectorProxy extends BinderProxyBase implements IInterface{
    NativeDetectorProxy(IBinder iBinder){
        super(iBinder,"com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final void release()throws RemoteException{
        // No result is read back beyond the exception status. Both parcels are recycled.
        transact(3,createInterfaceParcel());
    }

    /**
     * Uses code 2. createTypedArray returns null if the remote wrote a null array, so callers must
     * allow for null.
     */
    public final BarcodeResult[] detect(RemoteObject remoteObject,DetectionRequest detectionRequest)throws RemoteException{
        Parcel parcelInterfaceParcel=createInterfaceParcel();
        ParcelWriters.writeInterface(parcelInterfaceParcel,remoteObject);
        ParcelWriters.writeParcelable(parcelInterfaceParcel,detectionRequest);
        Parcel parcelTransactForResult=transactForResult(2,parcelInterfaceParcel);
        BarcodeResult[] barcodeResultArr=parcelTransactForResult.createTypedArray(BarcodeResult.CREATOR);
        parcelTransactForResult.recycle();
        return barcodeResultArr;
    }

    /**
     * Same payload as detect but sent with code 1.
     */
    public final BarcodeResult[] detectFrame(RemoteObject remoteObject,DetectionRequest detectionRequest)throws RemoteException{
        Parcel parcelInterfaceParcel=createInterfaceParcel();
        ParcelWriters.writeInterface(parcelInterfaceParcel,remoteObject);
        ParcelWriters.writeParcelable(parcelInterfaceParcel,detectionRequest);
        Parcel parcelTransactForResult=transactForResult(1,parcelInterfaceParcel);
        BarcodeResult[] barcodeResultArr=parcelTransactForResult.createTypedArray(BarcodeResult.CREATOR);
        parcelTransactForResult.recycle();
        return barcodeResultArr;
    }
}
