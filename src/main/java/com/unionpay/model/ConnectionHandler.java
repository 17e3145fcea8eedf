/*
 * Turns connection-change messages into calls on the owning client. A what of 0 calls notifyBound
 * and a what of 1 calls notifyUnbound, and both report the message as handled. Any other what
 * returns false.
 */
package com.unionpay.model;

import android.os.Handler;
import android.os.Message;

final class ConnectionHandler implements Handler.Callback {

    final TsmServiceClient owner;

    ConnectionHandler(TsmServiceClient owner) {
        this.owner = owner;
    }

    @Override
    public final synchronized boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                owner.notifyBound();
                return true;
            case 1:
                owner.notifyUnbound();
                return true;
            default:
                break;
        }
        return false;
    }
}
