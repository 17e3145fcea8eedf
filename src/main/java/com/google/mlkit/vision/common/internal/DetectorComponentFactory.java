package com.google.mlkit.vision.common.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

/** Builds the detector component from all registered entries. */
public final class DetectorComponentFactory implements ComponentFactory {
  /**
   * INSTANCE is the only factory object, since the constructor is private.
   */
  public static final DetectorComponentFactory INSTANCE = new DetectorComponentFactory();

  private DetectorComponentFactory() {}

  @Override
  public final Object create(ComponentContainer componentContainer) {
    Set<DetectorRegistrations.Registration> detectors = componentContainer.setOf(DetectorRegistrations.Registration.class);
    // Every DetectorRegistrations.Registration entry registered in the container goes into the new DetectorRegistrations.
    return new DetectorRegistrations(detectors);
  }
}
