/*
 * Job that detaches a dead peer's messenger from its client.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;

class ClearPeerJob extends XMPushService.Job {
    final ClientManager.ClientInfo.PeerDeathRecipient peer;

    ClearPeerJob(ClientManager.ClientInfo.PeerDeathRecipient peer, int jobId) {
        super(jobId);
        this.peer = peer;
    }

    @Override
    public void run() {
        // An identity check: the messenger is cleared only if the client still holds the one this
        // recipient watched, so a newer messenger is kept.
        if (this.peer.messenger == this.peer.client.messenger) {
            Logger2.debug("clean peer, chid = "+ peer.client.channelId);
            this.peer.client.messenger = null;
        }
    }

    @Override
    public String getJobName() {
        return "clear peer job";
    }
}
