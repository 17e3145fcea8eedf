/*
 * Ties the client's connectionCallback to its binding state: entering binding schedules the
 * callback on the client's service after a delay, and any other status removes it again.
 */
package com.xiaomi.push.service;

class ConnectionStateListener implements ClientManager.ClientInfo.StatusListener {
    /**
     * The client whose service and connectionCallback are used; it is set once at construction.
     */
    final ClientManager.ClientInfo clientInfo;

    ConnectionStateListener(ClientManager.ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    @Override
    public void onStatusChanged(ClientManager.ClientStatus oldStatus, ClientManager.ClientStatus newStatus, int code) {
        // While binding, schedule the client's job after 60 s; in any other state remove it
        if (newStatus == ClientManager.ClientStatus.binding) {
            this.clientInfo.service.scheduleJob(this.clientInfo.connectionCallback, 60000L);
        } else {
            this.clientInfo.service.removeJob(this.clientInfo.connectionCallback);
        }
    }
}
