package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.OooOO0;

/**
 * Carries one fixed message for methods a connectionless client must not call.
 */
public class o00Oo0 extends OooOO0 {
  private final String OooO00o;

  /**
   * The argument is ignored; a fixed message is always used.
   */
  public o00Oo0(String message) {
    this.OooO00o =
        "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
  }
}
