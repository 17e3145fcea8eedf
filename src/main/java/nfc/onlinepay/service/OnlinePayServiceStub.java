/*
 * Converts a raw IBinder into an OnlinePayService, returning a same-process implementation found
 * under the descriptor directly and otherwise wrapping the binder in a ServiceProxy.
 */
package nfc.onlinepay.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class OnlinePayServiceStub extends Binder implements OnlinePayService {
    public static OnlinePayService asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.huawei.nfc.sdk.service.ICUPOnlinePayService");
        return (localInterface == null || !(localInterface instanceof OnlinePayService)) ? new ServiceProxy(iBinder) : (OnlinePayService) localInterface;
    }
}
