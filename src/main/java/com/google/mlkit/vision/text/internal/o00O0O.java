package com.google.mlkit.vision.text.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import mlkit.common.internal.task.ExecutorResolver;

/**
 * Singleton factory that builds OooOo00 from the container's OooOo and ExecutorResolver components.
 */
public final class o00O0O implements ComponentFactory {
    public static final o00O0O OooO00o = new o00O0O();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new OooOo00(componentContainer.get(OooOo.class), componentContainer.get(ExecutorResolver.class));
    }

    private o00O0O() {}
}
