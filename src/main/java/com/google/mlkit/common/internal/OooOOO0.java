package com.google.mlkit.common.internal;

import OooO0o0.OooO0o0.OooO0OO.OooO00o.OooO0o_2;
import OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOo;

import com.google.mlkit.common.internal.OooO00o.OooO00o_2;

/**
 * Singleton factory that builds the internal OooO00o_2 from the container's OooOo.
 */
public final class OooOOO0 implements OooO0o0.OooO0o0.OooO0OO.OooO00o.OooOO0O {

  public static final OooOOO0 INSTANCE = new OooOOO0();

  @Override
  public final Object OooO00o(OooO0o_2 componentContainer) {
    // Each call resolves OooOo again and returns a fresh OooO00o_2.
    return new OooO00o_2(componentContainer.OooO00o(OooOo.class));
  }

  private OooOOO0() {}
}
