package app.barcode.aidl;

import app.barcode.remote.RemoteObject;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The single call that yields a remote detector proxy.
 */
public interface NativeDetectorCreator extends IInterface{
    NativeDetectorProxy newNativeDetector(RemoteObject remoteObject,BarcodeConfig barcodeConfig)throws RemoteException;
}
