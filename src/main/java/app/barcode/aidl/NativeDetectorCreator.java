/*
 * Binder interface with one call that creates a remote detector from a wrapped object and a
 * BarcodeConfig.
 */
package app.barcode.aidl;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeDetectorCreator extends IInterface{
    NativeDetectorProxy newNativeDetector(IObjectWrapper remoteObject,BarcodeConfig barcodeConfig)throws RemoteException;
}
