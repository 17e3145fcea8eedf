package app.inference.logging;

import app.inference.remote.RemoteObject;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; any call to execute may throw RemoteException when the remote side fails.
 */
public interface ImageLabelerService extends IInterface {
    NativeTextRecognizerClient execute(RemoteObject object, TextParcelable parcelable) throws RemoteException;
}
