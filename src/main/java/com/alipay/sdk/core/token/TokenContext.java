/*
 * Wraps the context whose package name TokenGenerator hashes into a token; a null context counts
 * as an empty package name.
 */
package com.alipay.sdk.core.token;

import android.content.Context;

/**
 * Where a token is made: the app whose package name goes into it.
 */
public class TokenContext {
    public final Context context;

    public TokenContext(Context context) {
        this.context = context;
    }
}
