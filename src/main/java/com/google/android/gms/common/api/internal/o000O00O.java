/*
 * Abstract lifecycle callback bound to a LifecycleFragment that also receives dialog cancellation
 * events.
 */
package com.google.android.gms.common.api.internal;

import android.content.DialogInterface;

public abstract class o000O00O extends LifecycleCallback
    implements DialogInterface.OnCancelListener {
    protected o000O00O(LifecycleFragment fragment) {
        super(fragment);
    }
}
