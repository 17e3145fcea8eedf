/*
 * Resolves a service IBinder to an ITsmService: null stays null, a same-process object registered
 * under the descriptor is returned directly so calls skip parceling, and anything else is wrapped
 * in a TsmServiceProxy.
 */
package com.unionpay.model.parcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class TsmServiceStub extends Binder implements ITsmService {
    public static ITsmService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.unionpay.tsmservice.mi.ITsmService");
        if (localInterface != null && localInterface instanceof ITsmService) {
            return (ITsmService) localInterface;
        }
        return new TsmServiceProxy(binder);
    }
}
