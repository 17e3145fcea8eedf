package app.barcode.aidl;

import app.dynamic.RemoteObject;

import android.os.IInterface;
import android.os.RemoteException;

public interface BarcodeScannerCreator extends IInterface {
    /**
     * Returns null when the remote side supplies no scanner binder.
     */
    BarcodeScannerProxy createScanner(RemoteObject remoteObject, CreatorOptions creatorOptions) throws RemoteException;
}
