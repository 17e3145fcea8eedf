/*
 * Prepares the push account through MessageSender and then, only if the network is connected, asks
 * the service to connect; the given id is passed to the Job constructor.
 */
package com.xiaomi.push.service;

import app.metrics.NetworkUtils;

class PrepareAccountJob extends XMPushService.Job {
    final XMPushService service;

    PrepareAccountJob(XMPushService service, int id) {
        super(id);
        this.service = service;
    }

    @Override
    public void process() {
        MessageSender.prepareAccount(this.service);
        if (NetworkUtils.isNetworkConnected(this.service)) {
            this.service.connect(true);
        }
    }

    @Override
    public String getDescription() {
        return "prepare the mi push account.";
    }
}
