/*
 * Acts only on a successful connect. It posts a job with what-code 11 that calls
 * XMPushService.onConnected, so binding runs on the service's job thread rather than on the thread
 * that delivered the callback; connecting and failure events are ignored.
 */
package com.xiaomi.push.service;

import app.metrics.BaseConnection;
import app.metrics.ConnectionListener;

/**
 * Binds the service's clients once its connection is up.
 */
class ServiceConnectionListener implements ConnectionListener {
    private final XMPushService service;

    ServiceConnectionListener(XMPushService service) {
        this.service = service;
    }

    @Override
    public void onConnecting(BaseConnection connection) {
    }

    @Override
    public void onConnected(BaseConnection connection) {
        service.a(new XMPushService.Job(11) {
            @Override
            public void run() {
                service.onConnected();
            }
        });
    }

    @Override
    public void onConnectionFailed(BaseConnection connection, Exception exc) {
    }
}
