/*
 * ServiceConnection that feeds bind results back into its MiPushManager: on connect it wraps the
 * binder in a Messenger, ends the binding state and flushes the queued messages; on disconnect it
 * drops the messenger.
 */
package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

class PushServiceConnection implements ServiceConnection {
    final MiPushManager owner;

    PushServiceConnection(MiPushManager callback) {
        this.owner = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Messages go out in queue order; one that throws RemoteException is logged and then
        // dropped with the rest when the list is cleared.
        synchronized (owner) {
            owner.messenger = new Messenger(service);
            owner.binding = false;
            //handle pending messages
            for (Message m : owner.pendingMessages) {
                try {
                    owner.messenger.send(m);
                } catch (RemoteException ex) {
                    Logger2.logError(ex);
                }
            }
            owner.pendingMessages.clear();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Unlike onServiceConnected, this reset runs without taking the owner's lock.
        owner.messenger = null;
        owner.binding = false;
    }
}
