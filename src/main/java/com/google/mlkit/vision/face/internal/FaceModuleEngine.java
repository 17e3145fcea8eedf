/*
 * Drives the ML Kit face module over raw binder parcels. load picks the bundled or Play services
 * module, writes the creation request by hand, sends it to the creator, and wraps and starts the
 * returned detector. detect checks that load, sends the bitmap or byte buffer with a
 * ModelUsageParcel, and converts each returned face. release stops the detector and clears it so a
 * later call loads again. Callers must go through load, which detect does itself, before anything
 * touches the detector.
 */
package com.google.mlkit.vision.face.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;

import app.codec.options.DetectorOptionsParcel;
import app.codec.options.FaceDetectorProxy;
import app.codec.options.ModelUsageParcel;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.List;

import mlkit.common.internal.MlKitException;
import mlkit.vision.common.InputImage;
import mlkit.vision.face.Face;
import mlkit.vision.face.FaceDetectorOptions;

/**
 * Engine on the ML Kit face module (IFaceDetectorCreator / IFaceDetector), loaded through
 * DynamiteModule: load loads it, detect detects (the faces come back as the first list; the
 * module runs contours in the same pass, so the second is null), release releases it.
 */
final class FaceModuleEngine {
    /**
     * Written as the interface token of the request; it must match the descriptor the creator
     * checks.
     */
    static final String CREATOR_DESCRIPTOR = "com.google.mlkit.vision.face.aidls.IFaceDetectorCreator";
    /** The module's detector creator; here the stand-in in stubs/. */
    static final String CREATOR = "com.google.mlkit.vision.face.aidls.FaceDetectorCreatorStandIn";

    private final Context context;
    private final FaceDetectorOptions options;
    /**
     * Null before the first load and after release; it is set only from a successful reply.
     */
    private FaceDetectorProxy detector;

    FaceModuleEngine(Context context, FaceDetectorOptions options) {
        this.context = context;
        this.options = options;
    }

    final boolean load() throws MlKitException {
        // Later calls skip everything while a detector is held.
        if (detector == null) {
            // Both parcels are obtained on each load and recycled in the finally block, whether
            // the load succeeds or throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The bundled module is loaded with PREFER_LOCAL and the services module with
                // PREFER_REMOTE.
                IBinder creator = FaceModuleSource.isBundled(context)
                        ? DynamiteModule.load(context, DynamiteModule.PREFER_LOCAL, FaceModuleSource.BUNDLED_MODULE).instantiate(CREATOR)
                        : DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, FaceModuleSource.SERVICES_MODULE).instantiate(CREATOR);
                // The fields must be written in the order the creator reads them: the token, the
                // context binder, then the options.
                data.writeInterfaceToken(CREATOR_DESCRIPTOR);
                data.writeStrongBinder(ObjectWrapper.wrap(context).asBinder());
                // Under the AIDL convention, a 1 before a parcelable marks it as present
                // (non-null).
                data.writeInt(1);
                // Contour mode is sent as a boolean that is true only for the value 2; the other
                // options are copied as given.
                new DetectorOptionsParcel(options.getPerformanceMode(), options.getLandmarkMode(),
                        options.getClassificationMode(), options.getContourMode() == 2,
                        options.isTrackingEnabled(), options.getMinFaceSize()).writeToParcel(data, 0);
                // Transaction 1 on the creator, sent synchronously (flags 0), so the reply is
                // filled when the call returns.
                creator.transact(1, data, reply, 0);
                // Rethrows an exception the module wrote into the reply before the binder is read.
                reply.readException();
                detector = new FaceDetectorProxy(reply.readStrongBinder());
                // The detector is stored before start, so a failing start still leaves it set.
                detector.start();
            } catch (DynamiteModule.LoadingException | RemoteException e) {
                // Load, transaction and start failures all become code 14 with the cause kept.
                throw new MlKitException("Waiting for the face module to be downloaded. Please wait.", 14, e);
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
        return true;
    }

    final Pair<List<Face>, List<Face>> detect(InputImage inputImage) throws MlKitException {
        // Throws the load exception if the module cannot be loaded, and ensures the detector is
        // set below.
        load();
        Object frame = inputImage.getBitmap() != null ? inputImage.getBitmap() : inputImage.getByteBuffer();
        try {
            List<Face> faces = new ArrayList<>();
            // ModelUsageParcel takes width, height, format, quarter turns and time, in that order;
            // for example, 180 degrees becomes 2.
            for (app.codec.options.Face face : detector.detectFaces(ObjectWrapper.wrap(frame),
                    new ModelUsageParcel(inputImage.getWidth(), inputImage.getHeight(), inputImage.getFormat(),
                            inputImage.getRotationDegrees() / 90, SystemClock.elapsedRealtime()))) {
                faces.add(new Face(face));
            }
            // Only the first list is filled; the second is always null here.
            return Pair.create(faces, null);
        } catch (RemoteException e) {
            // Binder failures while detecting use code 13.
            throw new MlKitException("Failed to run face detector.", 13, e);
        }
    }

    final void release() {
        if (detector != null) {
            try {
                // A remote failure during stop is ignored, and the field is cleared anyway, so the
                // next detect loads afresh.
                detector.stop();
            } catch (RemoteException e) {
                // The module is gone; nothing is left to stop.
            }
            detector = null;
        }
    }
}
