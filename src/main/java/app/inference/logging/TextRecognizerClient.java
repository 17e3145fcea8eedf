/*
 * Calls a remote text-recognizer creator over Binder. execute writes the wrapped object and the
 * parcelable into a request, sends transaction 1, and turns the binder in the reply into a
 * NativeTextRecognizerClient.
 */
package app.inference.logging;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for INativeTextRecognizerCreator: execute hands back the INativeTextRecognizer.
 */
public final class TextRecognizerClient extends RemoteProxy implements ImageLabelerService {
    TextRecognizerClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
    }

    @Override
    public final NativeTextRecognizerClient execute(IObjectWrapper object, TextParcelable parcelable) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, object);
        ParcelUtils.writeParcelable(parcel, parcelable);
        Parcel reply = transactAndReadReply(1, parcel);
        IBinder binder = reply.readStrongBinder();
        NativeTextRecognizerClient client = null;
        if (binder != null) {
            // When the binder lives in this process, queryLocalInterface gives the object itself,
            // which is used directly; otherwise a new proxy wraps the binder.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            client = local instanceof NativeTextRecognizerClient ? (NativeTextRecognizerClient) local : new NativeTextRecognizerClient(binder);
        }
        // The reply is recycled only after the binder has been read from it; a null binder makes
        // execute return null.
        reply.recycle();
        return client;
    }
}
