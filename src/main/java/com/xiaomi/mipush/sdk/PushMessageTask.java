/*
 * Runnable that keeps a context and intent so PushMessageHandler.handle can process the intent
 * later on whichever thread runs it.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

class PushMessageTask implements Runnable {
    final Context context;
    final Intent intent;

    PushMessageTask(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        PushMessageHandler.handle(context, intent);
    }
}
