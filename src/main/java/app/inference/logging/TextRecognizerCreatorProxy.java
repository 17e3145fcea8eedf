/*
 * Client side of a binder interface that creates text recognizers. newTextRecognizer writes the
 * caller's object wrapper into a request parcel and sends it as transaction code 1. It then turns
 * the binder in the reply into a TextRecognizerStub.
 */
package app.inference.logging;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class TextRecognizerCreatorProxy extends RemoteProxy implements RecognizerCreator {
    TextRecognizerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
    }

    @Override
    public final TextRecognizerStub newTextRecognizer(IObjectWrapper remoteObject) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, remoteObject);
        Parcel transactAndReadReply = transactAndReadReply(1, parcel);
        IBinder readStrongBinder = transactAndReadReply.readStrongBinder();
        TextRecognizerStub textRecognizerStub = null;
        if (readStrongBinder != null) {
            // If the binder belongs to this process, queryLocalInterface returns the local object
            // and it is used directly; otherwise a new TextRecognizerStub wraps the remote binder.
            // A null binder in the reply gives a null result.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface instanceof TextRecognizerStub) {
                textRecognizerStub = (TextRecognizerStub) queryLocalInterface;
            } else {
                textRecognizerStub = new TextRecognizerStub(readStrongBinder);
            }
        }
        // The reply parcel is recycled only after its binder has been read, and it must not be
        // used after this call.
        transactAndReadReply.recycle();
        return textRecognizerStub;
    }
}
