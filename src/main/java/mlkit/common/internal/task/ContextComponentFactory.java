/*
 * Singleton Firebase component factory that builds an InstanceIdProvider from the Context held in
 * the component container.
 */
package mlkit.common.internal.task;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContextComponentFactory implements ComponentFactory<InstanceIdProvider> {

    public static final ContextComponentFactory INSTANCE = new ContextComponentFactory();

    @Override
    public final InstanceIdProvider create(ComponentContainer componentContainer) {
        return new InstanceIdProvider(componentContainer.get(Context.class));
    }

    /**
     * A private constructor leaves INSTANCE as the only instance.
     */
    private ContextComponentFactory() {
    }
}
