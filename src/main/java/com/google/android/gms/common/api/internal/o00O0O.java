package com.google.android.gms.common.api.internal;

/**
 * Holder exposing two values, read only through getters.
 */
final class o00O0O {
  private OooO0O0_2<?> OooO00o;
  private OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0Oo.o00O0O<Boolean> OooO0O0;

  public final OooO0O0_2<?> OooO00o() {
    return this.OooO00o;
  }

  public final OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0Oo.o00O0O<Boolean> OooO0O0() {
    return this.OooO0O0;
  }
}
