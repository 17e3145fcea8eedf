package com.google.mlkit.vision.text.internal;

import OooO0o0.OooO0o0.OooO0OO.OooO00o.OooOO0O;

/**
 * Singleton factory that builds OooOo from the container's OooOo instance.
 */
public final class o0OoOo0 implements OooOO0O {
    public static final o0OoOo0 OooO00o = new o0OoOo0();

    @Override
    public final Object OooO00o(OooO0o0.OooO0o0.OooO0OO.OooO00o.OooO0o_2 componentContainer) {
        return new OooOo(componentContainer.OooO00o(OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOo.class));
    }

    private o0OoOo0() {}
}
