package com.google.mlkit.common.internal;

import OooO0o0.OooO0o0.OooO0OO.OooO00o.OooO0o_2;
import OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000O.OooO00o_2;
import OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000O.OooO0OO_2;

/**
 * Singleton factory; the private constructor keeps INSTANCE the only instance.
 */
public final class OooOOO implements OooO0o0.OooO0o0.OooO0OO.OooO00o.OooOO0O {

  public static final OooOOO INSTANCE = new OooOOO();

  @Override
  public final Object OooO00o(OooO0o_2 componentContainer) {
    // Pairs the OooO00o_2 class with what the container's OooO0O0 accessor returns for the
    // internal OooO00o_2 type.
    return new OooO0OO_2.OooO00o_2(
        OooO00o_2.class,
        componentContainer.OooO0O0(com.google.mlkit.common.internal.OooO00o.OooO00o_2.class));
  }

  private OooOOO() {}
}
