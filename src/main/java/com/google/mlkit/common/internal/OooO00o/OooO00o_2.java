package com.google.mlkit.common.internal.OooO00o;

import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0Oo.o0000Ooo;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0Oo.o0O0O00;
import OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOo;

/**
 * Holds the context and a logging client tagged "common".
 */
public final class OooO00o_2 {

  private final OooOo component;
  private final o0O0O00 logger;

  public OooO00o_2(OooOo mlKitContext) {
    // The client is obtained before any field is assigned, so a failure here leaves no half-built
    // object.
    o0O0O00 loggingClient = o0000Ooo.OooO0O0("common");
    this.component = mlKitContext;
    this.logger = loggingClient;
  }
}
