/*
 * Oooo0 call that sends the superclass the features, the auto-resolve flag and the method id. To
 * run, it forwards the client and the completion source to the OooO00o object of the builder
 * stored at construction.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import app.tasks.core.TaskCompletionSource;

final class o0000O extends Oooo0 {
    final Oooo0.OooO00o_2 OooO0Oo;

    o0000O(Oooo0.OooO00o_2 builder, com.google.android.gms.common.Feature[] features, boolean autoResolve, int methodId) {
        super(features, autoResolve, methodId);
        this.OooO0Oo = builder;
    }

    @Override
    protected final void OooO0O0(com.google.android.gms.common.api.OooO00o_2.OooO0O0_2 anyClient, TaskCompletionSource taskCompletionSource) throws RemoteException {
        this.OooO0Oo.OooO00o.OooO00o(anyClient, taskCompletionSource);
    }
}
