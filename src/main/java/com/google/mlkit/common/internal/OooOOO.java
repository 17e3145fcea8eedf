package com.google.mlkit.common.internal;

import com.google.firebase.components.ComponentContainer;
import mlkit.common.internal.model.remote.RemoteModelImpl;
import mlkit.common.internal.model.remote.RemoteModelRegistry;

/**
 * Singleton factory; the private constructor keeps INSTANCE the only instance.
 */
public final class OooOOO implements com.google.firebase.components.ComponentFactory {

  public static final OooOOO INSTANCE = new OooOOO();

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Pairs the RemoteModelImpl class with the container's provider of the internal OooO00o_2 type.
    return new RemoteModelRegistry.Registration(
        RemoteModelImpl.class,
        componentContainer.getProvider(com.google.mlkit.common.internal.OooO00o.OooO00o_2.class)::get);
  }

  private OooOOO() {}
}
