/*
 * Carries one public, mutable set of Scope values and nothing else.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class o000OOo {
    public Set<Scope> OooO00o;
}
