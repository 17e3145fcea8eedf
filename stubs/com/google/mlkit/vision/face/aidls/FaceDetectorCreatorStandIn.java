package com.google.mlkit.vision.face.aidls;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collections;

/**
 * Stand-in (stubs/) for the ML Kit face module, a face-detection engine that Google Play services
 * or a bundled native library provides and that is not here. IFaceDetectorCreator (transaction 1)
 * answers with an IFaceDetector: start (1) and stop (2) have nothing to do, detectFaces (3) takes
 * the frame and finds no faces, since no face model runs here.
 */
public class FaceDetectorCreatorStandIn extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
        reply.writeNoException();
        reply.writeStrongBinder(new Detector());
        return true;
    }

    private static final class Detector extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 3) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface("com.google.mlkit.vision.face.aidls.IFaceDetector");
            reply.writeNoException();
            if (code == 3) {
                data.readStrongBinder();
                reply.writeTypedList(Collections.emptyList());
            }
            return true;
        }
    }
}
