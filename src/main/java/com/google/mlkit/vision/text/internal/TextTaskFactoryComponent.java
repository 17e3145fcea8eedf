/*
 * Container factory that TextRegistrar uses for TextTaskFactory; MlKitContext is declared required
 * there, so componentContainer.get returns it when create runs.
 */
package com.google.mlkit.vision.text.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import mlkit.common.internal.task.MlKitContext;

/**
 * Singleton factory that builds TextTaskFactory from the container's MlKitContext.
 */
public final class TextTaskFactoryComponent implements ComponentFactory {
    /**
     * Holds no state; TextRegistrar passes this one instance to the component builder.
     */
    public static final TextTaskFactoryComponent INSTANCE = new TextTaskFactoryComponent();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new TextTaskFactory(componentContainer.get(MlKitContext.class));
    }

    private TextTaskFactoryComponent() {}
}
