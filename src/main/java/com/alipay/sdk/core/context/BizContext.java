/*
 * Carries per-call data for the logs: the link token and biz code start empty and callers set
 * them, while the Android context is fixed at construction.
 */
package com.alipay.sdk.core.context;

import android.content.Context;

/**
 * One business call: its context, the link token and the biz code that its logs carry.
 */
public class BizContext {
    public String linkToken = "";

    public String bizCode = "";

    private final Context context;

    public BizContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
