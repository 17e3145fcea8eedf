/*
 * Container factory that TextRegistrar uses for the TextRecognizerFactory component; both
 * dependencies it reads are declared required there, so they exist when create runs.
 */
package com.google.mlkit.vision.text.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import mlkit.common.internal.task.ExecutorResolver;

/**
 * Singleton factory that builds TextRecognizerFactory from the container's TextTaskFactory and ExecutorResolver components.
 */
public final class TextRecognizerFactoryComponent implements ComponentFactory {
    public static final TextRecognizerFactoryComponent INSTANCE = new TextRecognizerFactoryComponent();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new TextRecognizerFactory(componentContainer.get(TextTaskFactory.class), componentContainer.get(ExecutorResolver.class));
    }

    /**
     * Private, so INSTANCE stays the only object.
     */
    private TextRecognizerFactoryComponent() {}
}
