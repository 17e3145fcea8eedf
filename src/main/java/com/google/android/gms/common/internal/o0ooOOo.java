/*
 * Sends one oo000o record asynchronously and returns a Void Task for the outcome.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.RecentlyNonNull;

import app.tasks.core.Task;

public interface o0ooOOo {
    @RecentlyNonNull
    Task<Void> OooO00o(@RecentlyNonNull oo000o telemetryData);
}
