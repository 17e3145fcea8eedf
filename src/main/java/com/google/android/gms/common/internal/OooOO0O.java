/*
 * Abstract base for a client of a binder interface T that takes its account and requested scopes
 * from ClientSettings once, at construction. The constructors chain from the deprecated
 * API-callback form, which casts the callbacks to internal types. The next form fetches the shared
 * OooOOO0 supervisor and the GoogleApiAvailability instance and null-checks both callbacks. The
 * final form wraps the callbacks in o00000O0 and o00000O adapters for the superclass. Scopes pass
 * through the overridable OooooO0 hook and are checked by OooooOO.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class OooOO0O<T extends IInterface> extends OooO0OO_2<T> implements com.google.android.gms.common.api.OooO00o_2.OooOO0 {
    private final ClientSettings Oooo000;
    private final Account Oooo00o;
    private final Set<Scope> Oooo00O;

    @Deprecated
    protected OooOO0O(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, int clientId, @RecentlyNonNull ClientSettings settings, @RecentlyNonNull com.google.android.gms.common.api.OooOO0.OooO00o_2 connectionCallbacks, @RecentlyNonNull com.google.android.gms.common.api.OooOO0.OooO0O0_2 failedListener) {
        // The casts throw ClassCastException if the listeners do not also implement the internal
        // callback types.
        this(context, looper, clientId, settings, (com.google.android.gms.common.api.internal.OooO0o_2) connectionCallbacks, (com.google.android.gms.common.api.internal.OooOOOO) failedListener);
    }

    /**
     * A subclass hook may narrow the scope set but never add to it. For example, with requested
     * {A, B}, a hook returning {A} passes and one returning {A, C} throws. An empty result always
     * passes.
     */
    private final Set<Scope> OooooOO(Set<Scope> set) {
        Set<Scope> expanded = this.OooooO0(set);
        for (Scope scope : expanded) {
            if (set.contains(scope)) continue;
            throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
        }
        return expanded;
    }

    @Override
    public Set<Scope> OooO00o() {
        // Reports no scopes unless OooOOO0() is true; OooOo() returns the stored set regardless.
        return this.OooOOO0() ? this.Oooo00O : Collections.emptySet();
    }

    protected OooOO0O(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, int clientId, @RecentlyNonNull ClientSettings settings, @RecentlyNonNull com.google.android.gms.common.api.internal.OooO0o_2 connectionCallbacks, @RecentlyNonNull com.google.android.gms.common.api.internal.OooOOOO failedListener) {
        this(context, looper, OooOOO0.OooO0O0(context), com.google.android.gms.common.GoogleApiAvailability.getInstance(), clientId, settings, Preconditions.checkNotNull(connectionCallbacks), Preconditions.checkNotNull(failedListener));
    }

    protected OooOO0O(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull OooOOO0 supervisor, @RecentlyNonNull com.google.android.gms.common.GoogleApiAvailability availability, int clientId, @RecentlyNonNull ClientSettings settings, com.google.android.gms.common.api.internal.OooO0o_2 connectionCallbacks, com.google.android.gms.common.api.internal.OooOOOO failedListener) {
        // A null callback reaches the superclass as null rather than wrapped, which only this
        // constructor allows, because the one above null-checks first.
        super(context, looper, supervisor, availability, clientId, connectionCallbacks == null ? null : new o00000O0(connectionCallbacks), failedListener == null ? null : new o00000O(failedListener), settings.zac());
        this.Oooo000 = settings;
        this.Oooo00o = settings.getAccount();
        // This runs inside the base constructor, so an OooooO0 override executes before the
        // subclass's own fields are initialized and must not depend on them.
        this.Oooo00O = this.OooooOO(settings.getAllRequestedScopes());
    }

    @Override
    @RecentlyNullable
    public final Account OooOOo0() {
        return this.Oooo00o;
    }

    @Override
    @RecentlyNonNull
    protected final Set<Scope> OooOo() {
        return this.Oooo00O;
    }

    /**
     * The default identity hook means the expansion check in OooooOO can never fail.
     */
    protected Set<Scope> OooooO0(@RecentlyNonNull Set<Scope> set) {
        return set;
    }

}
