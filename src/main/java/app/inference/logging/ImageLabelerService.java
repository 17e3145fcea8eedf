/*
 * Binder interface whose execute call takes a wrapped object and a TextParcelable and returns a
 * NativeTextRecognizerClient. The call may fail with RemoteException.
 */
package app.inference.logging;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface ImageLabelerService extends IInterface {
    NativeTextRecognizerClient execute(IObjectWrapper object, TextParcelable parcelable) throws RemoteException;
}
