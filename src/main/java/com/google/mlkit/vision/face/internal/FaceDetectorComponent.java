package com.google.mlkit.vision.face.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import mlkit.common.internal.task.ExecutorResolver;

/** Creates the face detector component from its dependencies in the container. */
public final class FaceDetectorComponent implements ComponentFactory {
  /**
   * INSTANCE is the only factory object, since the constructor is private.
   */
  public static final FaceDetectorComponent INSTANCE = new FaceDetectorComponent();

  private FaceDetectorComponent() {}

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Each call builds a new OooO0o_2 from the container's OooO_2 and ExecutorResolver.
    return new OooO0o_2(
        componentContainer.get(OooO_2.class), componentContainer.get(ExecutorResolver.class));
  }
}
