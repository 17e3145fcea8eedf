package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Set;

/**
 * An API: its name and the builder of its client, plus the API types: any client, its options,
 * and a client that connects to a service.
 */
public final class OooO00o_2<O extends OooO00o_2.OooO0o_2> {
    private final String OooO00o;
    private final OooO00o_3<?, O> OooO0O0;

    public <C extends OooOO0> OooO00o_2(@RecentlyNonNull String name, @RecentlyNonNull OooO00o_3<C, O> clientBuilder) {
        this.OooO00o = name;
        this.OooO0O0 = clientBuilder;
    }

    @RecentlyNonNull
    public String OooO00o() {
        return OooO00o;
    }

    @RecentlyNonNull
    public OooO00o_3<?, O> OooO0O0() {
        return OooO0O0;
    }

    /**
     * Builds the API's client on a looper, with the callbacks that hear its connection.
     */
    public abstract static class OooO00o_3<T extends OooOO0, O> {
        @RecentlyNonNull
        public abstract T OooO00o(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ClientSettings settings,
                                  O options, @RecentlyNonNull com.google.android.gms.common.api.OooOO0.OooO00o_2 connectionCallbacks,
                                  @RecentlyNonNull com.google.android.gms.common.api.OooOO0.OooO0O0_2 failedListener);
    }

    /**
     * Any client an API call can run against.
     */
    public interface OooO0O0_2 {
    }

    /**
     * Options an API client is created with.
     */
    public interface OooO0o_2 {
    }

    /**
     * A client that connects to its service and reports its state and requirements.
     */
    public interface OooOO0 extends OooO0O0_2 {
        @RecentlyNonNull
        Set<Scope> OooO00o();

        void OooO0O0(@RecentlyNullable com.google.android.gms.common.internal.OooOOOO accountAccessor, @RecentlyNullable Set<Scope> scopes);

        void OooO0OO(@RecentlyNonNull String reason);

        @RecentlyNonNull
        String OooO0Oo();

        void OooO0o(@RecentlyNonNull com.google.android.gms.common.internal.OooO0OO_2.OooO_2 callbacks);

        void OooO0o0(@RecentlyNonNull com.google.android.gms.common.internal.OooO0OO_2.OooO0OO_3 callbacks);

        boolean OooO0oO();

        int OooO();

        @RecentlyNonNull
        Feature[] OooOO0();

        @RecentlyNullable
        String OooOO0O();

        boolean OooOOO0();

        void disconnect();

        boolean isConnected();

        boolean isConnecting();
    }
}
