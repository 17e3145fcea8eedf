/*
 * Runnable that calls OooO0O0 on the o0OO00O instance it was constructed with.
 */
package com.google.android.gms.common.api.internal;

final class o00oO0o implements Runnable {
  final o0OO00O OooO0Oo;

  @Override
  public final void run() {
    OooO0Oo.OooO0O0();
  }

  o00oO0o(o0OO00O owner) {
    this.OooO0Oo = owner;
  }
}
