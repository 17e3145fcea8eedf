/*
 * Turns a raw IBinder into an ITsmService. A null binder yields null, an object in the same
 * process registered under the service descriptor is returned directly, and any other binder is
 * wrapped in TsmServiceProxy.
 */
package com.unionpay.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class TsmServiceStub extends Binder
    implements ITsmService
{

    public TsmServiceStub()
    {
    }

    public static ITsmService asInterface(IBinder ibinder)
    {
        if(ibinder == null)
            return null;
        IInterface iinterface = ibinder.queryLocalInterface("com.unionpay.tsmservice.ITsmService");
        if(iinterface != null && (iinterface instanceof ITsmService))
            return (ITsmService)iinterface;
        else
            return new TsmServiceProxy(ibinder);
    }
}
