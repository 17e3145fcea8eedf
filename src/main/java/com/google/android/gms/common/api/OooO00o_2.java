package com.google.android.gms.common.api;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.Feature;

import java.util.Set;

/**
 * Holder of the API types: any client, its options, and a client that connects to a service.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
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
