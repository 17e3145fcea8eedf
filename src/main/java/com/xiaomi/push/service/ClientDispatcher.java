/*
 * Receives a client's channel changes (opened or failed open, closed, kicked) and only logs them
 * with the channel id and the reason; PushAccount.toClientInfo gives each account client a new
 * instance.
 */
package com.xiaomi.push.service;

import android.content.Context;

import pushlib.core.common.utils.logger.Logger2;

/**
 * Told when a client's channel opens, closes or is kicked.
 */
public class ClientDispatcher {
    public void onOpen(Context context, ClientManager.ClientInfo client, boolean bound, int reason, String message) {
        Logger2.info("channel " + client.channelId + (bound ? " opened" : " open failed, reason " + reason));
    }

    public void onClose(Context context, ClientManager.ClientInfo client, int reason) {
        Logger2.info("channel " + client.channelId + " closed, reason " + reason);
    }

    public void onKick(Context context, ClientManager.ClientInfo client, String type, String reason) {
        Logger2.info("channel " + client.channelId + " kicked: " + type + " " + reason);
    }
}
