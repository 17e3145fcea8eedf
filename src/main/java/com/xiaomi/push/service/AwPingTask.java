/*
 * A scheduler job that sends one prepared message through the push service when it runs. The
 * constructor captures the message, a weakly held service and a flag that is passed unchanged to
 * sendMessage. Each run stamps the message with a new id from NativeStubBase.nextId, clears its
 * flag, wraps it as a Notification action addressed to its own target and source, serializes it to
 * bytes and sends it.
 */
package com.xiaomi.push.service;

import pushlib.core.common.utils.logger.Logger2;
import pushlib.core.protocol.AppUtil;
import app.metrics.JobScheduler;
import app.metrics.PushActionType;
import app.metrics.Resolution;

import java.lang.ref.WeakReference;

public class AwPingTask extends JobScheduler.Job {
    private boolean sendFlag = false;
    private Resolution message;
    private WeakReference<XMPushService> serviceRef;

    public AwPingTask(Resolution message, WeakReference<XMPushService> serviceRef, boolean sendFlag) {
        this.message = message;
        this.serviceRef = serviceRef;
        this.sendFlag = sendFlag;
    }

    @Override
    public String getKey() {
        return "22";
    }

    @Override
    public void run() {
        WeakReference<XMPushService> weakReference = this.serviceRef;
        if (weakReference == null || this.message == null) {
            return;
        }
        // The service is held only weakly, so a job left in the queue does not keep it alive; if
        // it has been collected, the run does nothing.
        XMPushService service = weakReference.get();
        if (service == null) {
            return;
        }
        this.message.setId(NativeStubBase.nextId());
        this.message.setFlag(false);
        Logger2.info("MoleInfo aw_ping : send aw_Ping msg " + this.message.getSummary());
        // Exceptions from building, serializing or sending are logged and not rethrown, so a
        // failed send ends the run quietly.
        try {
            String target = this.message.getTarget();
            service.sendMessage(target, AppUtil.convertThriftObjectToBytes(MessageSender.buildMessage(target, this.message.getSourceId(), this.message, PushActionType.Notification)), this.sendFlag);
        } catch (Exception e) {
            Logger2.error("MoleInfo aw_ping : send help app ping error" + e.toString());
        }
    }
}
