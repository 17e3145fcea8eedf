/*
 * Immutable holder of an app's account id, key, app id and package; toClientInfo turns it into the
 * ClientInfo that binds on the push channel.
 */
package com.xiaomi.push.service;

/**
 * The device's push account for one app: "user@domain/resource", and the key that ciphers its
 * messages.
 */
public class PushAccount {
    public final String accountId;
    public final String security;
    public final String appId;
    public final String packageName;

    PushAccount(String accountId, String security, String appId, String packageName) {
        this.accountId = accountId;
        this.security = security;
        this.appId = appId;
        this.packageName = packageName;
    }

    /** The account channel (5) as a client of the service. */
    public ClientManager.ClientInfo toClientInfo(XMPushService service) {
        ClientManager.ClientInfo info = new ClientManager.ClientInfo(service);
        info.context = service;
        info.channelId = XMPushService.PUSH_CHANNEL;
        info.userId = accountId;
        // clientId is the text before the '@'; for "123@d/r" it is "123".
        info.clientId = accountId.substring(0, accountId.indexOf("@"));
        info.packageName = packageName;
        info.appId = appId;
        // The key goes in as the client token, and handleBlob uses that token to read SECMSG
        // payloads.
        info.token = security;
        info.dispatcher = new ClientDispatcher();
        return info;
    }
}
