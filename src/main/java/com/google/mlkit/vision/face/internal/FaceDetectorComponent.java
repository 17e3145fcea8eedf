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
    // Each call builds a new FaceDetectorClientFactory from the container's FaceDetectorImplFactory and ExecutorResolver.
    return new FaceDetectorClientFactory(
        componentContainer.get(FaceDetectorImplFactory.class), componentContainer.get(ExecutorResolver.class));
  }
}
