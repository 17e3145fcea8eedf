/*
 * Contract for results that expose a non-null Status through one accessor.
 */
package com.google.android.gms.common.api;

import androidx.annotation.RecentlyNonNull;

public interface OooOOOO {
    @RecentlyNonNull
    Status OooO00o();
}
