/*
 * Value object that identifies a service to bind and is used as a map key. equals and hashCode
 * cover the same five fields (action, package, component, flags and the boolean), so two keys that
 * differ in any one of them name separate bindings. OooO0Oo turns the key into the Intent used for
 * binding.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Key of one service binding: an action in a package, or an explicit component, with the bind
 * flags. Equal keys share one binding in o00oOoo.
 */
final class o000OOo0 {
    private final String OooO00o;
    private final String OooO0O0;
    private final ComponentName OooO0OO;
    private final int OooO0Oo;
    private final boolean OooO0o0;

    /**
     * Both strings must be non-empty or the constructor throws, and this constructor always leaves
     * the component null.
     */
    o000OOo0(String action, String packageName, int flags, boolean useComponent) {
        Preconditions.checkNotEmpty(action);
        Preconditions.checkNotEmpty(packageName);
        this.OooO00o = action;
        this.OooO0O0 = packageName;
        this.OooO0OO = null;
        this.OooO0Oo = flags;
        this.OooO0o0 = useComponent;
    }

    final String OooO00o() {
        return OooO0O0;
    }

    final ComponentName OooO0O0() {
        return OooO0OO;
    }

    final int OooO0OO() {
        return OooO0Oo;
    }

    /**
     * The intent to bind: the action within its package, or the explicit component.
     */
    final Intent OooO0Oo(Context context) {
        // Keys built by the constructor shown always have a non-null action, so they take the
        // action-and-package branch.
        if (OooO00o == null) {
            return new Intent().setComponent(OooO0OO);
        }
        return new Intent(OooO00o).setPackage(OooO0O0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof o000OOo0)) {
            return false;
        }
        o000OOo0 other = (o000OOo0) obj;
        return o0OoOo0.OooO00o(OooO00o, other.OooO00o) && o0OoOo0.OooO00o(OooO0O0, other.OooO0O0)
                && o0OoOo0.OooO00o(OooO0OO, other.OooO0OO) && OooO0Oo == other.OooO0Oo && OooO0o0 == other.OooO0o0;
    }

    @Override
    public final int hashCode() {
        return o0OoOo0.OooO0O0(OooO00o, OooO0O0, OooO0OO, OooO0Oo, OooO0o0);
    }

    @Override
    public final String toString() {
        // Shows the action, or the flattened component when there is no action.
        return OooO00o == null ? OooO0OO.flattenToString() : OooO00o;
    }
}
