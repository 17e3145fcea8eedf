/*
 * Tracks the binding to the service on the owning client. On connect it sets bound, stores the
 * binder wrapped as the service interface and posts message 0. On disconnect it clears both and
 * posts message 1.
 */
package com.unionpay.model;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * 服务链接
 */
final class ServiceLinker implements ServiceConnection {

    final TsmServiceClient owner;

    ServiceLinker(TsmServiceClient owner) {
        this.owner = owner;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name,
            IBinder service) {
        owner.bound = true;
        owner.tsmService = TsmServiceStub.asInterface(service);
        owner.mainHandler.sendEmptyMessage(0);
    }

    @Override
    public final synchronized void onServiceDisconnected(ComponentName name) {
        owner.bound = false;
        owner.tsmService = null;
        owner.mainHandler.sendEmptyMessage(1);
    }
}
