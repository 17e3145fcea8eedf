/*
 * Runs a queued service job that hands a whole array of blobs to XMPushService in one sendMessages
 * call. If that call fails with a connection error, it logs the error and drops the connection.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.Blob;
import app.metrics.ConnectionException;

class BatchSendJob extends XMPushService.Job {
    private XMPushService service = null;
    private Blob[] messages;

    public BatchSendJob(XMPushService service, Blob[] blobs) {
        super(4);
        this.service = service;
        this.messages = blobs;
    }

    @Override
    public String getDescription() {
        return "batch send message.";
    }

    @Override
    public void process() {
        try {
            // A null array is skipped with no send and no error.
            if (this.messages != null) {
                service.sendMessages(messages);
            }
        } catch (ConnectionException e) {
            Logger2.logError(e);
            this.service.disconnect(10, e);
        }
    }
}
