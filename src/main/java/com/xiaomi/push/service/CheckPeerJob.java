/*
 * Delayed job that checks whether the dead peer's client has had a new messenger linked. It looks
 * up the registered client by the peer's channel and client id. If that client still has no
 * messenger, it asks the push service to kick the peer's client with code 2.
 */
package com.xiaomi.push.service;

class CheckPeerJob extends XMPushService.Job {

    final ClientManager.ClientInfo.PeerDeathRecipient peerRecipient;

    CheckPeerJob(ClientManager.ClientInfo.PeerDeathRecipient peerDeathRecipient, int type) {
        super(type);
        peerRecipient = peerDeathRecipient;
    }

    @Override
    public void run() {
        ClientManager.ClientInfo ownClient = ClientManager.getInstance().getClient(peerRecipient.client.channelId, peerRecipient.client.clientId);
        // The kick targets the client held by the death recipient, not the one just looked up, so
        // the ids passed are those captured when the peer died.
        if (ownClient.messenger == null) {
            XMPushService pushService = peerRecipient.client.service;
            ownClient = peerRecipient.client;
            pushService.kickClient(ownClient.channelId, ownClient.clientId, 2, null, null);
        }
    }

    @Override
    public String getDescription() {
        return "check peer job";
    }
}
