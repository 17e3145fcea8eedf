/*
 * Describes one task-based call against an API client: the features it needs, an auto-resolve flag
 * and a method id. Subclasses supply the body that completes a TaskCompletionSource. The static
 * factory returns a builder that collects an executor, features and the flag, and its build method
 * wraps them in an o0000O instance. An executor must be set before building.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import app.tasks.core.TaskCompletionSource;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.Preconditions;

public abstract class Oooo0<A extends com.google.android.gms.common.api.OooO00o_2.OooO0O0_2, ResultT> {
    private final com.google.android.gms.common.Feature[] OooO00o;
    private final boolean OooO0O0;
    private final int OooO0OO;

    @RecentlyNonNull
    public static <A extends com.google.android.gms.common.api.OooO00o_2.OooO0O0_2, ResultT> OooO00o_2<A, ResultT> OooO00o() {
        // The new builder starts with auto-resolve true, no features and method id 0. Nothing in
        // the builder changes the method id.
        return new OooO00o_2<>(null);
    }

    protected Oooo0(com.google.android.gms.common.Feature[] features, boolean autoResolve, int methodId) {
        OooO00o = features;
        // Auto-resolve holds only when features are given. For example, (null, true) stores false,
        // while a non-null array with true stores true.
        OooO0O0 = (features != null && autoResolve);
        OooO0OO = methodId;
    }

    protected abstract void OooO0O0(@RecentlyNonNull A client, @RecentlyNonNull TaskCompletionSource<ResultT> completionSource) throws RemoteException;

    public boolean OooO0OO() {
        return OooO0O0;
    }

    @RecentlyNullable
    public final com.google.android.gms.common.Feature[] OooO0Oo() {
        return OooO00o;
    }

    public static class OooO00o_2<A extends com.google.android.gms.common.api.OooO00o_2.OooO0O0_2,ResultT> {
        /**
         * Must be set through OooO0O0 before OooO00o() builds, or the build fails.
         */
        OooOo<A, TaskCompletionSource<ResultT>> OooO00o;
        private com.google.android.gms.common.Feature[] OooO0OO;

        private boolean OooO0O0 = true;
        private int OooO0Oo = 0;

        @RecentlyNonNull
        public Oooo0<A, ResultT> OooO00o() {
            // Throws with this message when no executor was set. The builder itself is passed on
            // together with its features, flag and method id.
            Preconditions.checkArgument(OooO00o != null, "execute parameter required");
            return new o0000O(this, OooO0OO, OooO0O0, OooO0Oo);
        }

        /**
         * The marker argument is ignored; the factory passes null.
         */
        OooO00o_2(o000OO marker) {

        }

        @RecentlyNonNull
        public OooO00o_2<A,ResultT> OooO0O0(@RecentlyNonNull OooOo<A, TaskCompletionSource<ResultT>> executor) {
            OooO00o = executor;
            return this;
        }

        @RecentlyNonNull
        public OooO00o_2<A, ResultT> OooO0OO(boolean autoResolve) {
            OooO0O0 = autoResolve;
            return this;
        }

        @RecentlyNonNull
        public OooO00o_2 <A, ResultT> OooO0Oo(@RecentlyNonNull com.google.android.gms.common.Feature... features) {
            // The varargs array is stored as given; a caller that passes an existing array shares
            // it with the builder.
            OooO0OO = features;
            return this;
        }
    }

    public final int OooO0o0() {
        return OooO0OO;
    }
}
