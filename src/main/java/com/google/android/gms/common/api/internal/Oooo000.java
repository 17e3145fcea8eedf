/*
 * Maps a Status to an Exception that reports it.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public interface Oooo000 {
    @RecentlyNonNull
    Exception OooO00o(@RecentlyNonNull Status status);
}
