/*
 * Builds the set entry that ties RemoteModelImpl to a supplier of RemoteModelSupport.
 * CommonComponentRegistrar contributes it to the set that RemoteModelRegistry receives.
 */
package com.google.mlkit.common.internal;

import com.google.firebase.components.ComponentContainer;
import mlkit.common.internal.model.remote.RemoteModelImpl;
import mlkit.common.internal.model.remote.RemoteModelRegistry;

/**
 * Singleton factory; the private constructor keeps INSTANCE the only instance.
 */
public final class RemoteModelRegistrationFactory implements com.google.firebase.components.ComponentFactory {

  public static final RemoteModelRegistrationFactory INSTANCE = new RemoteModelRegistrationFactory();

  /**
   * The supplier wraps the provider's get, so RemoteModelSupport is requested from the container
   * each time the supplier is called, not when the entry is built.
   */
  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Pairs the RemoteModelImpl class with the container's provider of the internal RemoteModelSupport type.
    return new RemoteModelRegistry.Registration(
        RemoteModelImpl.class,
        componentContainer.getProvider(RemoteModelSupport.class)::get);
  }

  private RemoteModelRegistrationFactory() {}
}
