/*
 * Component factory for RemoteModelSupport, which the registrar declares as depending on
 * MlKitContext. create fetches that context and passes it to the constructor.
 */
package com.google.mlkit.common.internal;

import com.google.firebase.components.ComponentContainer;
import mlkit.common.internal.task.MlKitContext;


/**
 * Singleton factory that builds the internal RemoteModelSupport from the container's MlKitContext.
 */
public final class RemoteModelSupportFactory implements com.google.firebase.components.ComponentFactory {

  /**
   * Sole instance, because the private constructor forbids others.
   */
  public static final RemoteModelSupportFactory INSTANCE = new RemoteModelSupportFactory();

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Each call resolves MlKitContext again and returns a fresh RemoteModelSupport.
    return new RemoteModelSupport(componentContainer.get(MlKitContext.class));
  }

  private RemoteModelSupportFactory() {}
}
