/*
 * Listener pair for reacting to the remote service connecting or disconnecting.
 */
package com.unionpay.model.parcel;

public abstract interface ConnectionListener
{
    public abstract void onConnected();

    public abstract void onDisconnected();
}
