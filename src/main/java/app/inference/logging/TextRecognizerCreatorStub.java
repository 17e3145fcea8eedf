/*
 * Converts an IBinder into an ImageLabelerService. null gives null, and a local object registered
 * under the INativeTextRecognizerCreator descriptor that already implements the interface is
 * returned as is. Any other binder is wrapped in a new TextRecognizerClient.
 */
package app.inference.logging;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TextRecognizerCreatorStub extends RemoteBinder implements ImageLabelerService {
    public static ImageLabelerService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.vision.text.internal.client.INativeTextRecognizerCreator");
        if (queryLocalInterface instanceof ImageLabelerService) {
            return (ImageLabelerService) queryLocalInterface;
        }
        return new TextRecognizerClient(iBinder);
    }
}
