package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * Base of a client bound to a Play services service: its context, looper, supervisor,
 * availability check, client id, callbacks and the real client's name, plus the callback types.
 */
public abstract class OooO0OO_2<T extends IInterface> {
    final Context OooO00o;
    final Looper OooO0O0;
    final OooOOO0 OooO0OO;
    final GoogleApiAvailabilityLight OooO0Oo;
    final int OooO0o0;
    final OooO00o_2 OooO0o;
    final OooO0O0_2 OooO0oO;
    final String OooO0oo;

    protected OooO0OO_2(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull OooOOO0 supervisor,
                        @RecentlyNonNull GoogleApiAvailabilityLight availability, int clientId,
                        @RecentlyNullable OooO00o_2 connectionCallbacks, @RecentlyNullable OooO0O0_2 failedListener,
                        @RecentlyNullable String realClientName) {
        this.OooO00o = Preconditions.checkNotNull(context, "Context must not be null");
        this.OooO0O0 = Preconditions.checkNotNull(looper, "Looper must not be null");
        this.OooO0OO = Preconditions.checkNotNull(supervisor, "Supervisor must not be null");
        this.OooO0Oo = Preconditions.checkNotNull(availability, "API availability must not be null");
        this.OooO0o0 = clientId;
        this.OooO0o = connectionCallbacks;
        this.OooO0oO = failedListener;
        this.OooO0oo = realClientName;
    }

    /**
     * The connection info that the service broker sent with the service; null until then.
     */
    private volatile o000OO0O OooOooO;

    /**
     * Keeps the connection info that came with the service (IGmsCallbacks o0000OO0).
     */
    protected final void OooOoO0(@RecentlyNullable o000OO0O connectionInfo) {
        this.OooOooO = connectionInfo;
    }

    /**
     * Whether the broker sent connection info with the service.
     */
    public boolean OooOooo() {
        return OooOooO != null;
    }

    /**
     * The telemetry settings in the connection info, if any.
     */
    @RecentlyNullable
    public final com.google.android.gms.common.internal.OooO_2 OooOoo() {
        o000OO0O connectionInfo = OooOooO;
        return connectionInfo == null ? null : connectionInfo.OooO0oO;
    }

    /**
     * The id of the Play services service this client binds to.
     */
    public int OooOo0() {
        return OooO0o0;
    }

    public abstract boolean isConnecting();

    /**
     * The account the client acts for; none unless a subclass has one.
     */
    @RecentlyNullable
    public Account OooOOo0() {
        return null;
    }

    /**
     * The scopes the client asks for; none unless a subclass names them.
     */
    @RecentlyNonNull
    protected Set<Scope> OooOo() {
        return Collections.emptySet();
    }

    /**
     * Connected or suspended.
     */
    public interface OooO00o_2 {
        void OooOOO0(@RecentlyNullable Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /**
     * Connection failed.
     */
    public interface OooO0O0_2 {
        void OooOO0O(@RecentlyNonNull ConnectionResult result);
    }

    /**
     * Progress of a connect call.
     */
    public interface OooO0OO_3 {
    }

    /**
     * Sign-out of a signed-in client.
     */
    public interface OooO_2 {
    }
}
