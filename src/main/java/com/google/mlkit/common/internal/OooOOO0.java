package com.google.mlkit.common.internal;

import com.google.firebase.components.ComponentContainer;
import mlkit.common.internal.task.MlKitContext;

import com.google.mlkit.common.internal.OooO00o.OooO00o_2;

/**
 * Singleton factory that builds the internal OooO00o_2 from the container's MlKitContext.
 */
public final class OooOOO0 implements com.google.firebase.components.ComponentFactory {

  public static final OooOOO0 INSTANCE = new OooOOO0();

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Each call resolves MlKitContext again and returns a fresh OooO00o_2.
    return new OooO00o_2(componentContainer.get(MlKitContext.class));
  }

  private OooOOO0() {}
}
