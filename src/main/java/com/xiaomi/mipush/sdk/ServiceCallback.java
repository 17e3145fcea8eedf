/*
 * HostStatCallback that only keeps the MiPushManager it was created for.
 */
package com.xiaomi.mipush.sdk;

import com.xiaomi.push.service.HostCacheManager;

class ServiceCallback implements HostCacheManager.HostStatCallback {
    final MiPushManager owner;

    ServiceCallback(MiPushManager callback) {
        this.owner = callback;
    }
}
