package com.xiaomi.mipush.sdk;

import pushkit.base.core.SyncHelper;

class SyncTask implements Runnable {
    @Override
    public void run() {
        // MiPushHelper.context is read when the task runs, not when it is built.
        SyncHelper.syncNow(MiPushHelper.context);
    }
}
