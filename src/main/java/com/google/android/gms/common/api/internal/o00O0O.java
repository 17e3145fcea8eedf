/*
 * Holds a OooO0O0_2 reference together with a Boolean task completion source and returns each
 * through its own accessor.
 */
package com.google.android.gms.common.api.internal;

import app.tasks.core.TaskCompletionSource;

final class o00O0O {
  private OooO0O0_2<?> OooO00o;
  private TaskCompletionSource<Boolean> OooO0O0;

  public final OooO0O0_2<?> OooO00o() {
    return this.OooO00o;
  }

  public final TaskCompletionSource<Boolean> OooO0O0() {
    return this.OooO0O0;
  }
}
