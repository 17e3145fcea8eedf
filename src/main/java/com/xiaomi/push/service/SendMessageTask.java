/*
 * A push service job that sends a raw payload for one package through MessageSender; connection
 * failures are logged and reported to the service as error code 10 instead of being thrown.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.ConnectionException;

class SendMessageTask extends XMPushService.Job {
    final XMPushService service;
    final String packageName;
    final byte[] payload;

    SendMessageTask(XMPushService service, int i, String str, byte[] bArr) {
        super(i);
        this.service = service;
        this.packageName = str;
        this.payload = bArr;
    }

    @Override
    public void process() {
        try {
            MessageSender.sendRawMessage(this.service, this.packageName, this.payload);
        } catch (ConnectionException e) {
            Logger2.logException(e);
            // Only ConnectionException is caught; after it is reported, process returns normally.
            this.service.notifyError(10, e);
        }
    }

    @Override
    public String getDescription() {
        // Fixed label for this job, the same for every package and payload.
        return "send mi push message";
    }
}
