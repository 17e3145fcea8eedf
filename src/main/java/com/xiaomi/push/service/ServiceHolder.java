/*
 * Set in XMPushService.onCreate and cleared in onDestroy; it is volatile so readers on other
 * threads see the change.
 */
package com.xiaomi.push.service;

import android.content.Context;

/**
 * The running push service, for tasks that send through it; set while the service lives.
 */
class ServiceHolder {
    static volatile Context context;
}
