package com.google.mlkit.vision.face.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import mlkit.common.internal.task.MlKitContext;

/** Creates the face options component from the shared context. */
public final class FaceOptionsComponent implements ComponentFactory {
  /**
   * INSTANCE is the only factory object, since the constructor is private.
   */
  public static final FaceOptionsComponent INSTANCE = new FaceOptionsComponent();

  private FaceOptionsComponent() {}

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Each call builds a new FaceDetectorImplFactory from the container's MlKitContext.
    return new FaceDetectorImplFactory(componentContainer.get(MlKitContext.class));
  }
}
