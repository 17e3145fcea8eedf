/*
 * Bridges a bind to a remote service for BoundServiceClient. On connect it wraps the binder in a
 * Messenger, clears the connecting flag and sends the queued messages in order, all under the
 * owner's lock; on disconnect it drops the messenger.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

class ServiceBindConnection implements ServiceConnection {
    final BoundServiceClient owner;

    ServiceBindConnection(BoundServiceClient owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this.owner) {
            this.owner.messenger = new Messenger(binder);
            this.owner.connecting = false;
            for (Message msg : this.owner.pendingMessages) {
                try {
                    this.owner.messenger.send(msg);
                } catch (RemoteException e) {
                    Logger2.logError(e);
                }
            }
            this.owner.pendingMessages.clear();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.owner.messenger = null;
        this.owner.connecting = false;
    }
}
