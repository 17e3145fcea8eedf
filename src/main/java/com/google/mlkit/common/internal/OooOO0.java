package com.google.mlkit.common.internal;

import OooO0o0.OooO0o0.OooO0OO.OooO00o.OooO0o_2;

/**
 * Stateless factory exposed as a single shared INSTANCE. It ignores the container.
 */
public final class OooOO0 implements OooO0o0.OooO0o0.OooO0OO.OooO00o.OooOO0O {
    @Override
    public final Object OooO00o(OooO0o_2 componentContainer) {
        // A new value is produced per call only if OooO0o_2.OooO00o() creates one.
        return OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooO0o_2.OooO00o();
    }

    public static final OooOO0 INSTANCE = new OooOO0();

    private OooOO0() {}
}
