/*
 * Binder interface whose single remote call builds a TextRecognizerStub from a wrapped object.
 */
package app.inference.logging;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface RecognizerCreator extends IInterface {
    TextRecognizerStub newTextRecognizer(IObjectWrapper remoteObject) throws RemoteException;
}
