/*
 * Client-side Binder proxy for the named text recognizer interface. Each method writes its
 * arguments into a request parcel and makes a numbered transaction through RemoteProxy.
 */
package app.inference.logging;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeTextRecognizerClient extends RemoteProxy implements IInterface {
    NativeTextRecognizerClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
    }

    public final BarcodeDetectionResult[] detect(IObjectWrapper remoteObject, TimedCountRecord timedCountRecord) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeInterface(obtainRequestParcel, remoteObject);
        ParcelUtils.writeParcelable(obtainRequestParcel, timedCountRecord);
        // Transaction 1 returns a typed array of BarcodeDetectionResult, built from the reply
        // through its CREATOR; the reply is recycled only after that array has been read.
        Parcel transactAndReadReply = transactAndReadReply(1, obtainRequestParcel);
        BarcodeDetectionResult[] barcodeDetectionResultArr = transactAndReadReply.createTypedArray(BarcodeDetectionResult.CREATOR);
        transactAndReadReply.recycle();
        return barcodeDetectionResultArr;
    }

    public final void close() throws RemoteException {
        // Transaction 2 writes no arguments into the request.
        transactVoid(2, obtainRequestParcel());
    }
}
