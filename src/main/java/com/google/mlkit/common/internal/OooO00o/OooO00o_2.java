package com.google.mlkit.common.internal.OooO00o;

import app.mlkit.common.logging.CommonLoggerProvider;
import app.mlkit.common.logging.LoggingClient;

import mlkit.common.internal.task.MlKitContext;

/**
 * Holds the context and a logging client tagged "common".
 */
public final class OooO00o_2 {

  private final MlKitContext component;
  private final LoggingClient logger;

  public OooO00o_2(MlKitContext mlKitContext) {
    // The client is obtained before any field is assigned, so a failure here leaves no half-built
    // object.
    LoggingClient loggingClient = CommonLoggerProvider.getLoggerForLibrary("common");
    this.component = mlKitContext;
    this.logger = loggingClient;
  }
}
