/*
 * Produces the ReferenceCleaner component by delegating to ReferenceCleaner.create. The registrar
 * registers it with no dependencies.
 */
package com.google.mlkit.common.internal;

import com.google.firebase.components.ComponentContainer;

/**
 * Stateless factory exposed as a single shared INSTANCE. It ignores the container.
 */
public final class ReferenceCleanerFactory implements com.google.firebase.components.ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // A new value is produced per call only if ReferenceCleaner.create() creates one.
        return mlkit.common.internal.task.ReferenceCleaner.create();
    }

    /**
     * The only instance, because the constructor is private.
     */
    public static final ReferenceCleanerFactory INSTANCE = new ReferenceCleanerFactory();

    private ReferenceCleanerFactory() {}
}
