/*
 * Callback that receives one result of the given result type.
 */
package com.google.android.gms.common.api;

import androidx.annotation.RecentlyNonNull;

public interface OooOo00<R extends OooOOOO> {
    void OooO00o(@RecentlyNonNull R result);
}
