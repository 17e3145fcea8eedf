/*
 * Client-side proxy that asks a remote creator for a detector, sending the wrapped object and
 * BarcodeConfig in transaction 1 and turning the returned binder into a NativeDetectorProxy.
 */
package app.barcode.aidl;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeDetectorCreatorProxy extends BinderProxyBase implements NativeDetectorCreator{
    NativeDetectorCreatorProxy(IBinder iBinder){
        super(iBinder,"com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final NativeDetectorProxy newNativeDetector(IObjectWrapper remoteObject,BarcodeConfig barcodeConfig)throws RemoteException{
        Parcel parcelInterfaceParcel=createInterfaceParcel();
        ParcelWriters.writeInterface(parcelInterfaceParcel,remoteObject);
        ParcelWriters.writeParcelable(parcelInterfaceParcel,barcodeConfig);
        // The reply now belongs to this method and is recycled only after the binder has been read
        // out.
        Parcel parcelTransactForResult=transactForResult(1,parcelInterfaceParcel);
        IBinder strongBinder=parcelTransactForResult.readStrongBinder();
        NativeDetectorProxy nativeDetectorProxy;
        // A null binder in the reply gives a null result rather than a proxy.
        if(strongBinder==null){
            nativeDetectorProxy=null;
        }
        else{
            // If the binder's local object in this process is already a NativeDetectorProxy it is
            // reused; otherwise a new proxy wraps the binder.
            IInterface iInterfaceQueryLocalInterface=strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if(iInterfaceQueryLocalInterface instanceof NativeDetectorProxy){
                nativeDetectorProxy=(NativeDetectorProxy)iInterfaceQueryLocalInterface;
            }
            else{
                nativeDetectorProxy=new NativeDetectorProxy(strongBinder);
            }
        }
        parcelTransactForResult.recycle();
        return nativeDetectorProxy;
    }
}
