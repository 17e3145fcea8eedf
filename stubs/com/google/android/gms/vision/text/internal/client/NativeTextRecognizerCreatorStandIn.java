package com.google.android.gms.vision.text.internal.client;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in (stubs/) for the Google Play services vision text module, a text-recognition engine
 * that runs in Play services and is not here. INativeTextRecognizerCreator (transaction 1) answers
 * with an INativeTextRecognizer: detect (1) takes the frame and finds no lines, since no text model
 * runs here; close (2) has nothing to free.
 */
public class NativeTextRecognizerCreatorStandIn extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
        data.readStrongBinder();
        reply.writeNoException();
        reply.writeStrongBinder(new Recognizer());
        return true;
    }

    private static final class Recognizer extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1 && code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            reply.writeNoException();
            if (code == 1) {
                data.readStrongBinder();
                reply.writeInt(0);
            }
            return true;
        }
    }
}
