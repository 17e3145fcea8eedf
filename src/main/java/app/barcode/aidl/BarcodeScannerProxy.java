/*
 * Client proxy for a scanner binder. start and stop send empty calls with codes 1 and 2.
 * scanBarcodes sends a wrapped object and settings as code 3 and reads back a list of
 * VisionDetection.
 */
package app.barcode.aidl;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeScannerProxy extends BinderProxyBase implements IInterface {
    BarcodeScannerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }

    public final List<VisionDetection> scanBarcodes(IObjectWrapper remoteObject, MetricsRecord scanSettings) throws RemoteException {
        Parcel data = createInterfaceParcel();
        ParcelWriters.writeInterface(data, remoteObject);
        ParcelWriters.writeParcelable(data, scanSettings);
        Parcel reply = transactForResult(3, data);
        // The list is parsed before recycle because the reply must not be touched afterwards. A
        // negative length marker gives null instead of a list.
        ArrayList createTypedArrayList = reply.createTypedArrayList(VisionDetection.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    public final void stop() throws RemoteException {
        transact(2, createInterfaceParcel());
    }

    public final void start() throws RemoteException {
        transact(1, createInterfaceParcel());
    }
}
