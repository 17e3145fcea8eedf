package com.google.mlkit.vision.text.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import mlkit.common.internal.task.MlKitContext;

/**
 * Singleton factory that builds OooOo from the container's MlKitContext.
 */
public final class o0OoOo0 implements ComponentFactory {
    public static final o0OoOo0 OooO00o = new o0OoOo0();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new OooOo(componentContainer.get(MlKitContext.class));
    }

    private o0OoOo0() {}
}
