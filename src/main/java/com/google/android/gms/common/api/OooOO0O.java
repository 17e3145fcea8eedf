/*
 * Abstract type parameterized by a result type, with a nested callback that receives a Status.
 */
package com.google.android.gms.common.api;

import androidx.annotation.RecentlyNonNull;

public abstract class OooOO0O<R extends OooOOOO> {
    public interface OooO00o_2 {
        void OooO00o(@RecentlyNonNull Status status);
    }
}
