package mlkit.common.internal.task;

import android.content.Context;

import app.mlkit.common.component.ComponentContainer;
import app.mlkit.common.component.InstanceFactory;

public final class ContextComponentFactory implements InstanceFactory {

    /**
     * Stateless singleton. The private constructor forces use of INSTANCE.
     */
    public static final ContextComponentFactory INSTANCE = new ContextComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Each call builds a new InstanceIdProvider from the container's Context.
        return new InstanceIdProvider(componentContainer.get(Context.class));
    }

    private ContextComponentFactory() {
    }
}
