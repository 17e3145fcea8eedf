/*
 * Handler callback that turns message 0 into TsmServiceClient.notifyConnected and message 1 into
 * notifyDisconnected; these are the codes RemoteServiceConnection posts.
 */
package com.unionpay.model.parcel;

import android.os.Handler;
import android.os.Message;

final class ServiceMessageCallback
        implements Handler.Callback
{
    ServiceMessageCallback(TsmServiceClient gear)
    {
        this.owner = gear;
    }

    @Override
    public final synchronized boolean handleMessage(Message m)
    {
        switch (m.what) {
            case 0:
                TsmServiceClient.notifyConnected();
                return true;
            case 1:
                TsmServiceClient.notifyDisconnected();
                return true;
        }

        // Other codes return false, so the Handler's own handleMessage still gets to process them.
        return false;
    }

    final TsmServiceClient owner;
}
