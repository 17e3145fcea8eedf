/*
 * Pairs an MlKitContext with the logging client for the library name common. Both fields are
 * final, and this class offers no getters for them.
 */
package com.google.mlkit.common.internal;

import app.mlkit.common.logging.CommonLoggerProvider;
import app.mlkit.common.logging.LoggingClient;

import mlkit.common.internal.task.MlKitContext;

/**
 * Holds the context and a logging client tagged "common".
 */
public final class RemoteModelSupport {

  /**
   * Set once in the constructor, and nothing in this class reads either field.
   */
  private final MlKitContext component;
  private final LoggingClient logger;

  public RemoteModelSupport(MlKitContext mlKitContext) {
    // The client is obtained before any field is assigned, so a failure here leaves no half-built
    // object.
    LoggingClient loggingClient = CommonLoggerProvider.getLoggerForLibrary("common");
    this.component = mlKitContext;
    this.logger = loggingClient;
  }
}
