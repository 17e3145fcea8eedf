package com.google.mlkit.vision.text.internal;

import OooO0o0.OooO0o0.OooO0OO.OooO00o.OooOO0O;

/**
 * Singleton factory that builds OooOo00 from the container's OooOo and OooOO0O components.
 */
public final class o00O0O implements OooOO0O {
    public static final o00O0O OooO00o = new o00O0O();

    @Override
    public final Object OooO00o(OooO0o0.OooO0o0.OooO0OO.OooO00o.OooO0o_2 componentContainer) {
        return new OooOo00(componentContainer.OooO00o(OooOo.class), componentContainer.OooO00o(OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOO0O.class));
    }

    private o00O0O() {}
}
