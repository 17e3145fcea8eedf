package app.inference.logging;

import android.os.Binder;
import android.os.IInterface;

/**
 * A binder that is also an {@link IInterface}.
 */
public class RemoteBinder extends Binder implements IInterface {
}
