/*
 * Adapts a TaskApiCall to the connection's runner interface. The features and the boolean flag
 * come from the call; running passes the connection's client and the inherited source to the call;
 * tracking registers that source with the tracker.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import app.tasks.core.TaskCompletionSource;

/**
 * Runs a TaskApiCall (Oooo0) on the connected client of its API and completes the caller's
 * source; the source is tracked so that a lost connection fails it.
 */
final class TaskApiCallRunner<ResultT> extends o000<ResultT> {
    private final Oooo0<com.google.android.gms.common.api.OooO00o_2.OooO0O0_2, ResultT> OooO0OO;

    @SuppressWarnings("unchecked")
    TaskApiCallRunner(Oooo0<?, ResultT> call, TaskCompletionSource<ResultT> source) {
        super(call.OooO0o0(), source);
        // The unchecked cast lets OooO0oo hand the call whatever client the connection returns;
        // nothing here checks the client type.
        this.OooO0OO = (Oooo0<com.google.android.gms.common.api.OooO00o_2.OooO0O0_2, ResultT>) call;
    }

    @Override
    public final com.google.android.gms.common.Feature[] OooO0o(o0OO00O<?> client) {
        return OooO0OO.OooO0Oo();
    }

    @Override
    public final boolean OooO0oO(o0OO00O<?> client) {
        return OooO0OO.OooO0OO();
    }

    @Override
    protected final void OooO0oo(o0OO00O<?> client) throws RemoteException {
        OooO0OO.OooO0O0(client.OooOo0(), OooO0O0);
    }

    @Override
    public final void OooO0OO(o000oOoO tracker, boolean failOnSignOut) {
        tracker.OooO00o(OooO0O0, failOnSignOut);
    }
}
