/*
 * Turns a raw IBinder into a RecognizerCreator. Null stays null, and an object in the same process
 * registered under the descriptor is returned directly. Anything else is wrapped in a
 * TextRecognizerCreatorProxy for cross-process calls.
 */
package app.inference.logging;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RecognizerCreatorStub extends RemoteBinder implements RecognizerCreator {

    public static RecognizerCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
        if (queryLocalInterface instanceof RecognizerCreator) {
            return (RecognizerCreator) queryLocalInterface;
        }
        return new TextRecognizerCreatorProxy(binder);
    }

}
