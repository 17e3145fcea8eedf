/*
 * Binder connection callback that records on the owning client whether it is bound and which
 * service proxy it holds, then posts message 0 to the client's handler on connect and message 1 on
 * disconnect. Both methods are synchronized on this connection object.
 */
package com.unionpay.model.parcel;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class RemoteServiceConnection
        implements ServiceConnection
{
    RemoteServiceConnection(TsmServiceClient gear)
    {
        this.owner = gear;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder ibinder)
    {
        this.owner.bound = true;
        // The proxy is stored before message 0 is posted, so whatever handles the message can
        // already reach the service.
        this.owner.remoteService = TsmServiceStub.asInterface(ibinder);
        this.owner.handler.sendEmptyMessage(0);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name)
    {
        this.owner.bound = false;
        // The proxy is cleared together with the bound flag, so the client never reports unbound
        // while still holding a proxy.
        this.owner.remoteService = null;
        this.owner.handler.sendEmptyMessage(1);
    }

    final TsmServiceClient owner;
}
