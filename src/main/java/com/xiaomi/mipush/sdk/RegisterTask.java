/*
 * Runnable holding app id, app key, alias and callback so registration can run later through
 * MiPushHelper.register, using the shared MiPushHelper.context and null for the argument not
 * captured.
 */
package com.xiaomi.mipush.sdk;

class RegisterTask implements Runnable {
    final String appId;
    final String appKey;
    final String alias;
    final MiPushHelper.Callback callback;

    RegisterTask(String appId, String appKey, String alias, MiPushHelper.Callback callback) {
        this.appId = appId;
        this.appKey = appKey;
        this.alias = alias;
        this.callback = callback;
    }

    @Override
    public void run() {
        MiPushHelper.register(MiPushHelper.context, appId, appKey, null, alias, callback);
    }
}
