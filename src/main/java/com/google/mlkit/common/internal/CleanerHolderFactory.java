/*
 * Factory registered for CleanerHolder. It reads ReferenceCleaner from the container, which is why
 * the registrar declares that dependency for it.
 */
package com.google.mlkit.common.internal;

import com.google.firebase.components.ComponentContainer;
import mlkit.common.internal.task.CleanerHolder;
import mlkit.common.internal.task.ReferenceCleaner;

public final class CleanerHolderFactory implements com.google.firebase.components.ComponentFactory {

  /**
   * Shared instance, and the only one, because the constructor is private.
   */
  public static final CleanerHolderFactory INSTANCE = new CleanerHolderFactory();

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Resolves the ReferenceCleaner from the container and wraps it in a new CleanerHolder on each call.
    return new CleanerHolder(componentContainer.get(ReferenceCleaner.class));
  }

  private CleanerHolderFactory() {}
}
