package com.google.android.gms.common.api;

import android.util.ArrayMap;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OooO0O0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * An availability check that found one or more APIs unavailable: it holds the connection result
 * of each API checked, keyed by API key.
 */
public class OooO0OO_2 extends Exception {
    private final ArrayMap<OooO0O0_2<?>, ConnectionResult> OooO0Oo;

    public OooO0OO_2(@RecentlyNonNull ArrayMap<OooO0O0_2<?>, ConnectionResult> results) {
        this.OooO0Oo = results;
    }

    /**
     * The result the check found for this API.
     */
    @RecentlyNonNull
    public ConnectionResult OooO00o(@RecentlyNonNull OooO_2<?> api) {
        ConnectionResult result = OooO0Oo.get(api.OooO0Oo());
        if (result == null) {
            throw new IllegalArgumentException("The given API (" + api.OooO0Oo().OooO0O0() + ") was not part of the availability request.");
        }
        return result;
    }

    @Override
    @RecentlyNonNull
    public String getMessage() {
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < OooO0Oo.size(); i++) {
            if (!OooO0Oo.valueAt(i).isSuccess()) {
                failed.add(OooO0Oo.keyAt(i).OooO0O0() + ": " + OooO0Oo.valueAt(i));
            }
        }
        return String.join("; ", failed);
    }
}
