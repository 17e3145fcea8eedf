package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * GoogleApiManager's connection of one API key: it builds the API's client, connects it when a
 * call comes, queues calls until it is connected and runs them on it; a failed connection fails
 * the queued calls with a status that carries the connection result. Runs on the manager's
 * handler thread; client callbacks from other threads are posted there.
 */
public final class o0OO00O<O extends com.google.android.gms.common.api.OooO00o_2.OooO0o_2>
        implements com.google.android.gms.common.api.OooOO0.OooO00o_2, com.google.android.gms.common.api.OooOO0.OooO0O0_2,
        com.google.android.gms.common.internal.OooO0OO_2.OooO0OO_3 {
    private final OooO_2 OooO00o;
    private final Queue<o000Oo0> OooO0O0 = new LinkedList<>();
    private final com.google.android.gms.common.api.OooO00o_2.OooOO0 OooO0OO;
    private final OooO0O0_2<O> OooO0Oo;
    private final o000oOoO OooO0o0 = new o000oOoO();
    private final Map<OooOOO0<?>, o0000> OooO0o = new HashMap<>();
    private final List<o000O00> OooO0oO = new ArrayList<>();
    private ConnectionResult OooO0oo;
    private int OooO;

    o0OO00O(OooO_2 manager, com.google.android.gms.common.api.OooO_2<O> api) {
        this.OooO00o = manager;
        this.OooO0Oo = api.OooO0Oo();
        this.OooO0OO = api.OooO0o(manager.OooOo0o(), this);
    }

    /**
     * The API's client.
     */
    @RecentlyNonNull
    public final com.google.android.gms.common.api.OooO00o_2.OooOO0 OooOo0() {
        return OooO0OO;
    }

    /**
     * Registered listeners by their key.
     */
    @RecentlyNonNull
    public final Map<OooOOO0<?>, o0000> OooOo0O() {
        return OooO0o;
    }

    /**
     * How many of this connection's method invocations were logged.
     */
    final int Oooo00O() {
        return OooO;
    }

    final void Oooo00o() {
        OooO++;
    }

    /**
     * Runs the call now when the client is connected; else queues it and connects.
     */
    final void OooOoO0(o000Oo0 call) {
        if (OooO0OO.isConnected()) {
            OooOoO(call);
            return;
        }
        OooO0O0.add(call);
        OooOoOO();
    }

    /**
     * Reports this API to an availability check: at once when connected or failed, else once
     * the connection it starts has an outcome.
     */
    final void OooOoo0(o000O00 check) {
        if (OooO0OO.isConnected()) {
            check.OooO0O0(OooO0Oo, ConnectionResult.RESULT_SUCCESS, OooO0OO.OooO0Oo());
        } else if (OooO0oo != null) {
            check.OooO0O0(OooO0Oo, OooO0oo, null);
        } else {
            OooO0oO.add(check);
            OooOoOO();
        }
    }

    private void OooOoOO() {
        if (OooO0OO.isConnected() || OooO0OO.isConnecting()) {
            return;
        }
        int availability = OooO00o.OooO0oo.OooO00o(OooO00o.OooO0O0, OooO0OO);
        if (availability != ConnectionResult.SUCCESS) {
            OooOO0O(new ConnectionResult(availability));
            return;
        }
        OooO0oo = null;
        OooO0OO.OooO0o0(this);
    }

    private void OooOoO(o000Oo0 call) {
        if (call instanceof o00000O) {
            Feature missing = OooOoo(((o00000O) call).OooO0o(this));
            if (missing != null) {
                call.OooO0O0(new com.google.android.gms.common.api.OooOo(missing));
                return;
            }
        }
        call.OooO0OO(OooO0o0, OooO0OO.OooOOO0());
        try {
            call.OooO0Oo(this);
        } catch (DeadObjectException e) {
            OooO0OO.OooO0OO("DeadObjectException thrown while running a call.");
            OooO0o0.OooO0Oo(3, null);
        }
    }

    /**
     * The first required feature that the client does not offer in at least that version.
     */
    @RecentlyNullable
    private Feature OooOoo(Feature[] required) {
        if (required == null) {
            return null;
        }
        Map<String, Long> offered = new HashMap<>();
        for (Feature feature : OooO0OO.OooOO0()) {
            offered.put(feature.getName(), feature.getVersion());
        }
        for (Feature feature : required) {
            Long version = offered.get(feature.getName());
            if (version == null || version < feature.getVersion()) {
                return feature;
            }
        }
        return null;
    }

    private boolean OooOooO() {
        return Looper.myLooper() == OooO00o.OooOo0o();
    }

    @Override
    public final void OooOOO0(@RecentlyNullable Bundle connectionHint) {
        if (OooOooO()) {
            OooO0O0();
        } else {
            OooO00o.OooO0OO.post(new o00oO0o(this));
        }
    }

    /**
     * Connected: reports to waiting availability checks and runs the queued calls.
     */
    final void OooO0O0() {
        OooO0oo = null;
        for (o000O00 check : OooO0oO) {
            check.OooO0O0(OooO0Oo, ConnectionResult.RESULT_SUCCESS, OooO0OO.OooO0Oo());
        }
        OooO0oO.clear();
        while (!OooO0O0.isEmpty() && OooO0OO.isConnected()) {
            OooOoO(OooO0O0.remove());
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        if (!OooOooO()) {
            OooO00o.OooO0OO.post(() -> onConnectionSuspended(cause));
            return;
        }
        OooO0o0.OooO0Oo(cause, OooO0OO.OooOO0O());
    }

    @Override
    public final void OooOO0O(@RecentlyNonNull ConnectionResult result) {
        if (!OooOooO()) {
            OooO00o.OooO0OO.post(() -> OooOO0O(result));
            return;
        }
        OooO0oo = result;
        Status status = new Status(result, "API: " + OooO0Oo.OooO0O0() + " is not available: " + result);
        while (!OooO0O0.isEmpty()) {
            OooO0O0.remove().OooO00o(status);
        }
        for (o000O00 check : OooO0oO) {
            check.OooO0O0(OooO0Oo, result, null);
        }
        OooO0oO.clear();
    }
}
