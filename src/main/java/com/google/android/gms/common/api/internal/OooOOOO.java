/*
 * Listener that is told about a failed connection through a ConnectionResult, as the service
 * client does when a bind is refused.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.RecentlyNonNull;

public interface OooOOOO {
    void OooOO0O(@RecentlyNonNull com.google.android.gms.common.ConnectionResult result);
}
