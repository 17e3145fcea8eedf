/*
 * Binder interface with one call that turns a wrapped object and options into a
 * BarcodeScannerProxy.
 */
package app.barcode.aidl;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface BarcodeScannerCreator extends IInterface {
    BarcodeScannerProxy createScanner(IObjectWrapper remoteObject, ResponseCode creatorOptions) throws RemoteException;
}
