package app.inference.logging;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder that is also an {@link IInterface}.
 */
public class RemoteBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
