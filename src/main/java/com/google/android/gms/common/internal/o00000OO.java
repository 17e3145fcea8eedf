/*
 * Caches Play services availability results in a SparseIntArray keyed by minimum version, and
 * calls the availability object only on a cache miss. OooO0OO clears the cache so later lookups
 * query again.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.util.SparseIntArray;

public final class o00000OO {
    private final SparseIntArray OooO00o;
    private com.google.android.gms.common.GoogleApiAvailabilityLight OooO0O0;

    public o00000OO(com.google.android.gms.common.GoogleApiAvailabilityLight availability) {
        this.OooO00o = new SparseIntArray();
        Preconditions.checkNotNull(availability);
        this.OooO0O0 = availability;
    }

    public final int OooO00o(Context context, com.google.android.gms.common.api.OooO00o_2.OooOO0 client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        // A client whose OooO0oO() is false gets 0 without any lookup or caching.
        if (!client.OooO0oO()) {
            return 0;
        }
        int minVersion = client.OooO();
        int result = this.OooO0O0(context, minVersion);
        // -1 is the miss value from OooO0O0, not a real result.
        if (result == -1) {
            // A newer version already cached as available (0) also satisfies this one
            int found = 0;
            int index = 0;
            // For example, with cache {5: 0}, a request for 3 finds key 5 and returns 0, while a
            // request for 7 finds no larger key and queries.
            while (true) {
                if (index >= this.OooO00o.size()) {
                    found = -1;
                    break;
                }
                int key = this.OooO00o.keyAt(index);
                if (key > minVersion && this.OooO00o.get(key) == 0) {
                    break;
                }
                ++index;
            }
            if (found == -1) {
                result = this.OooO0O0.isGooglePlayServicesAvailable(context, minVersion);
            } else {
                result = found;
            }
            // Any result is cached, including non-zero ones, so a failure sticks until OooO0OO
            // clears the cache.
            this.OooO00o.put(minVersion, result);
        }
        return result;
    }

    /**
     * The context is not used; this returns -1 when the version is absent.
     */
    public final int OooO0O0(Context context, int minVersion) {
        return this.OooO00o.get(minVersion, -1);
    }

    public final void OooO0OO() {
        this.OooO00o.clear();
    }
}
