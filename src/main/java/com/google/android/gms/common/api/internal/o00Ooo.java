package com.google.android.gms.common.api.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that posts runnables to a {@link Handler}.
 */
final class o00Ooo implements Executor {
  private final Handler OooO0Oo;

  private o00Ooo(Handler handler) {
    this.OooO0Oo = handler;
  }

  static Executor OooO00o(Handler handler) {
    return new o00Ooo(handler);
  }

  @Override
  public final void execute(Runnable command) {
    // Commands run later on the handler's looper thread; if posting fails, the command is dropped.
    OooO0Oo.post(command);
  }
}
