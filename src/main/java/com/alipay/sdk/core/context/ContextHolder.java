/*
 * Process-wide holder of the application context. init stores the application context of whatever
 * context it is given, and both getters return null until init has run.
 */
package com.alipay.sdk.core.context;

import android.content.Context;

/**
 * Holds the application context for the SDK. The host app calls init once at start.
 */
public class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    private Context context;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public Context getAppContext() {
        return context;
    }
}
