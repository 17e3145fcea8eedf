/*
 * Holds a context through a weak reference, which never keeps that context from being collected.
 */
package com.chinaums.pppay.jsbridge;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextHolder {
    private WeakReference<Context> contextRef;

    public ContextHolder(Context context) {
        contextRef = new WeakReference<>(context);
    }
}
