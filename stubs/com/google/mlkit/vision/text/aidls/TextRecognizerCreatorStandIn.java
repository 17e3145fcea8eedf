package com.google.mlkit.vision.text.aidls;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Collections;

/**
 * Stand-in (stubs/) for the ML Kit text module, a text-recognition engine that Google Play
 * services or a bundled native library provides and that is not here. ITextRecognizerCreator
 * (transaction 1) answers with an ITextRecognizer: stop (1) and start (2) have nothing to do,
 * recognize (3) takes the frame and its metadata and answers a text with no blocks (field 1, the
 * text, empty; field 2, the blocks, an empty list), since no text model runs here.
 */
public class TextRecognizerCreatorStandIn extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
        data.readStrongBinder();
        reply.writeNoException();
        reply.writeStrongBinder(new Recognizer());
        return true;
    }

    private static final class Recognizer extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 3) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            reply.writeNoException();
            if (code == 3) {
                data.readStrongBinder();
                reply.writeInt(1);
                int header = SafeParcelWriter.beginObjectHeader(reply);
                SafeParcelWriter.writeString(reply, 1, "", false);
                SafeParcelWriter.writeTypedList(reply, 2, Collections.<Parcelable>emptyList(), false);
                SafeParcelWriter.finishObjectHeader(reply, header);
            }
            return true;
        }
    }
}
