/*
 * Sends calls across a binder to a remote text recognizer: each method takes a request parcel from
 * the base class, writes its arguments, and passes it on with a transaction code, 1 for stop, 2
 * for start and 3 for recognize.
 */
package app.inference.logging;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the {@code ITextRecognizer} interface.
 */
public final class TextRecognizerStub extends RemoteProxy implements IInterface {
    TextRecognizerStub(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer");
    }

    public final RecognitionResult recognize(IObjectWrapper fetchImage, DetectorStats detectorStats) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, fetchImage);
        ParcelUtils.writeParcelable(parcel, detectorStats);
        // The reply parcel replaces the request reference; only the reply is recycled in this
        // method, after its result is read.
        parcel = transactAndReadReply(3, parcel);
        RecognitionResult readParcelable = ParcelUtils.readParcelable(parcel, RecognitionResult.CREATOR);
        parcel.recycle();
        return readParcelable;
    }

    public final void start() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }

    public final void stop() throws RemoteException {
        transactVoid(1, obtainRequestParcel());
    }
}
