/*
 * Receives notice when the service connects and when it disconnects.
 */
package com.unionpay.model;

public abstract interface ConnectionListener {

    public abstract void onConnected();

    public abstract void onDisconnected();
}
