package com.google.mlkit.common.internal;

import OooO0o0.OooO0o0.OooO0OO.OooO00o.OooO0o_2;
import OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooO_2;

public final class OooOO0O implements OooO0o0.OooO0o0.OooO0OO.OooO00o.OooOO0O {

  public static final OooOO0O INSTANCE = new OooOO0O();

  @Override
  public final Object OooO00o(OooO0o_2 componentContainer) {
    // Resolves OooO0o_2 from the container and wraps it in a new OooO_2 on each call.
    return new OooO_2(componentContainer.OooO00o(OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooO0o_2.class));
  }

  private OooOO0O() {}
}
