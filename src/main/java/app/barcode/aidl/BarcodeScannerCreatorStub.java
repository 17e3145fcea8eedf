/*
 * Server-side base for the scanner creator. Its static asInterface turns a raw binder into a
 * BarcodeScannerCreator, using the same descriptor string as the proxy.
 */
package app.barcode.aidl;

import app.ipc.BinderStub;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BarcodeScannerCreatorStub extends BinderStub implements BarcodeScannerCreator {
    protected BarcodeScannerCreatorStub() {
        super("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    public static BarcodeScannerCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local object registered under this descriptor is returned as is; any other binder gets
        // a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        if (queryLocalInterface instanceof BarcodeScannerCreator) {
            return (BarcodeScannerCreator) queryLocalInterface;
        }
        return new BarcodeScannerCreatorProxy(iBinder);
    }
}
