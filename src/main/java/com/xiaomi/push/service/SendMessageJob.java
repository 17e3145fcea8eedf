/*
 * Job of type 4 that sends one Blob through the push service. When PacketChecker selects the blob,
 * the time since its creation is stamped as its duration just before sending. A
 * ConnectionException is logged and reported to the service as error 10. A null blob does nothing.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.Blob;
import app.metrics.ConnectionException;

public class SendMessageJob extends XMPushService.Job {
    private Blob packet;
    private XMPushService xmppService = null;

    public SendMessageJob(XMPushService pushService, Blob blob) {
        super(4);
        xmppService = pushService;
        packet = blob;
    }

    @Override
    public void run() {
        try {
            if (packet != null) {
                Blob blob = packet;
                if (PacketChecker.shouldRecord(blob)) {
                    packet.setDuration(System.currentTimeMillis() - packet.getCreateTime());
                }
                xmppService.sendBlob(packet);
            }
        } catch (ConnectionException e) {
            Logger2.error(e);
            xmppService.notifyError(10, e);
        }
    }

    @Override
    public String getDescription() {
        return "send a message.";
    }
}
