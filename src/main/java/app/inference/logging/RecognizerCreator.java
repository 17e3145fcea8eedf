package app.inference.logging;

import app.inference.remote.RemoteObject;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface whose calls can throw RemoteException when the remote side fails.
 */
public interface RecognizerCreator extends IInterface {
    TextRecognizerStub newTextRecognizer(RemoteObject remoteObject) throws RemoteException;
}
