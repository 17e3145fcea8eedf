/*
 * Sign-in outcome callback: OooO0O0 receives the resolver and the required scopes on success, and
 * OooO0OO receives the ConnectionResult on failure.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public interface o0000O0 {
    void OooO0O0(com.google.android.gms.common.internal.OooOOOO resolver, Set<Scope> scopes);

    void OooO0OO(ConnectionResult result);
}
