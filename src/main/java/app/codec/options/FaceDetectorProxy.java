/*
 * Client-side Binder proxy for the remote face detector named by the interface descriptor passed
 * to RemoteProxy. Transaction codes are 1 to start, 2 to stop and 3 to run detection.
 */
package app.codec.options;

import app.inference.logging.ParcelUtils;
import app.inference.logging.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetectorProxy extends RemoteProxy implements IInterface {
    public FaceDetectorProxy(IBinder object) {
        super(object, "com.google.mlkit.vision.face.aidls.IFaceDetector");
    }

    public final List<Face> detectFaces(IObjectWrapper remoteObject, ModelUsageParcel modelUsageParcel) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, remoteObject);
        ParcelUtils.writeParcelable(parcel, modelUsageParcel);
        // Binder reads arguments positionally, so the wrapper-then-usage-parcel write order is
        // part of the contract. The reply is decoded with Face.CREATOR and recycled once the list
        // is built.
        parcel = transactAndReadReply(3, parcel);
        ArrayList<Face> arrayList = parcel.createTypedArrayList(Face.CREATOR);
        parcel.recycle();
        return arrayList;
    }

    public final void start() throws RemoteException {
        transactVoid(1, obtainRequestParcel());
    }

    public final void stop() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }

}
