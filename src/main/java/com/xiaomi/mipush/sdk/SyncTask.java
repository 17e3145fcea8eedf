/*
 * Runnable that requests a forced LocalInfoSync for the shared MiPushHelper.context.
 */
package com.xiaomi.mipush.sdk;

class SyncTask implements Runnable {
    @Override
    public void run() {
        LocalInfoSync.requestSync(MiPushHelper.context, true);
    }
}
