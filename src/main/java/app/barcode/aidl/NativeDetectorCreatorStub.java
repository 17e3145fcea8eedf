/*
 * Server-side base for the creator interface, passing the creator descriptor to BinderStub;
 * asInterface turns a raw binder into a callable NativeDetectorCreator.
 */
package app.barcode.aidl;

import app.ipc.BinderStub;
import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeDetectorCreatorStub extends BinderStub implements NativeDetectorCreator{
    protected NativeDetectorCreatorStub() {
        super("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    /**
     * Null gives null; a same-process implementation is returned directly, otherwise calls go
     * through a NativeDetectorCreatorProxy.
     */
    public static NativeDetectorCreator asInterface(IBinder iBinder){
            if(iBinder==null){
                return null;
            }
            IInterface iInterfaceQueryLocalInterface=iBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
            return iInterfaceQueryLocalInterface instanceof NativeDetectorCreator?(NativeDetectorCreator)iInterfaceQueryLocalInterface:new NativeDetectorCreatorProxy(iBinder);
    }
}
