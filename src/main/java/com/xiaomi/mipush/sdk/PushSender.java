/*
 * RequestSender bound to one context: send passes each request with its action and meta info to
 * MiPushManager.sendWithCallback, and getOpenId answers with the reg secret that PushConfigManager
 * holds.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.MetaInfo;
import app.metrics.PushActionType;
import app.metrics.RequestSender;
import app.metrics.Resolution;

import android.content.Context;

public class PushSender implements RequestSender {
    private Context context;

    public PushSender(Context context) {
        this.context = context;
    }

    @Override
    public void send(Resolution request, PushActionType action, MetaInfo info) {
        MiPushManager pm = MiPushManager.getInstance(context);
        pm.sendWithCallback(request, action, info);
    }

    @Override
    public String getOpenId() {
        return PushConfigManager.getInstance(context).getRegSecret();
    }
}
