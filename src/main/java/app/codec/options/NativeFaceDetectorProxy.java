/*
 * Client-side Binder proxy for a native face detector service named by the descriptor given to
 * RemoteProxy. detectSimple (code 1) sends one wrapped object plus a usage parcel. detect (code 4)
 * sends three wrapped objects, six ints and the usage parcel. close is code 3. Both detection
 * calls decode the reply as a FaceDetectorOptionsParcel array and then recycle it.
 */
package app.codec.options;

import app.inference.logging.ParcelUtils;
import app.inference.logging.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeFaceDetectorProxy extends RemoteProxy implements IInterface {
    /**
     * The constructor is package-private, so instances are created only from this package.
     */
    NativeFaceDetectorProxy(IBinder object) {
        super(object, "com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
    }

    public final void close() throws RemoteException {
        transactVoid(3, obtainRequestParcel());
    }

    /**
     * Binder data is read positionally, so the three wrappers, the six ints n through n6 and the
     * usage parcel must keep exactly this order.
     */
    public final FaceDetectorOptionsParcel[] detect(IObjectWrapper remoteObject, IObjectWrapper remoteObject2, IObjectWrapper remoteObject3, int n, int n2, int n3, int n4, int n5, int n6, ModelUsageParcel object) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, remoteObject);
        ParcelUtils.writeInterface(parcel, remoteObject2);
        ParcelUtils.writeInterface(parcel, remoteObject3);
        parcel.writeInt(n);
        parcel.writeInt(n2);
        parcel.writeInt(n3);
        parcel.writeInt(n4);
        parcel.writeInt(n5);
        parcel.writeInt(n6);
        ParcelUtils.writeParcelable(parcel, object);
        parcel = transactAndReadReply(4, parcel);
        // createTypedArray returns null if the reply holds a null-array marker, so callers may
        // receive null instead of an empty array.
        FaceDetectorOptionsParcel[] faces = parcel.createTypedArray(FaceDetectorOptionsParcel.CREATOR);
        parcel.recycle();
        return faces;
    }

    public final FaceDetectorOptionsParcel[] detectSimple(IObjectWrapper remoteObject, ModelUsageParcel object) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, remoteObject);
        ParcelUtils.writeParcelable(parcel, object);
        parcel = transactAndReadReply(1, parcel);
        FaceDetectorOptionsParcel[] faces = parcel.createTypedArray(FaceDetectorOptionsParcel.CREATOR);
        parcel.recycle();
        return faces;
    }
}
