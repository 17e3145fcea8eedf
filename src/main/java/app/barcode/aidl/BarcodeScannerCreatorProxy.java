/*
 * Client side of the scanner-creator binder. createScanner packs its two arguments behind the
 * interface token, sends transaction 1 and turns the returned binder into a BarcodeScannerProxy.
 */
package app.barcode.aidl;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BarcodeScannerCreatorProxy extends BinderProxyBase implements BarcodeScannerCreator {
    BarcodeScannerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    @Override
    public final BarcodeScannerProxy createScanner(IObjectWrapper remoteObject, ResponseCode creatorOptions) throws RemoteException {
        Parcel data = createInterfaceParcel();
        // The arguments must be read in this same order by the receiving side, because a parcel
        // carries no field names.
        ParcelWriters.writeInterface(data, remoteObject);
        ParcelWriters.writeParcelable(data, creatorOptions);
        Parcel reply = transactForResult(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        BarcodeScannerProxy barcodeScannerProxy = null;
        // A null binder in the reply yields null. Otherwise an in-process BarcodeScannerProxy is
        // reused, and anything else is wrapped in a new proxy.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
            if (queryLocalInterface instanceof BarcodeScannerProxy) {
                barcodeScannerProxy = (BarcodeScannerProxy) queryLocalInterface;
            } else {
                barcodeScannerProxy = new BarcodeScannerProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return barcodeScannerProxy;
    }
}
