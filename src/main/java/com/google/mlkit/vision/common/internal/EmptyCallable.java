package com.google.mlkit.vision.common.internal;

import java.util.concurrent.Callable;

/**
 * Stateless singleton with a private constructor, so INSTANCE is the only one.
 */
public final class EmptyCallable implements Callable {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    private EmptyCallable() {}

    @Override
    public final Object call() {
        // Reads MobileVisionBase's static field; the value is not used.
        int i = MobileVisionBase.OooO0o0_3;
        // Always returns null.
        return null;
    }
}
