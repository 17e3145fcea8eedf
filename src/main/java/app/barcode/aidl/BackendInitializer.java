/*
 * Builds a MetricsLogger for a ConfigSpec. create casts the settings, wraps the application
 * context and config in a CompositeDispatcher, then passes the context, the InstanceIdProvider
 * from MlKitContext and the config's name to the logger.
 */
package app.barcode.aidl;

import android.content.Context;

import mlkit.common.internal.task.ComponentFactory;
import mlkit.common.internal.task.InstanceIdProvider;
import mlkit.common.internal.task.MlKitContext;

/**
 * Erzeugt zu einer ConfigSpec einen MetricsLogger, der über einen CompositeDispatcher versendet.
 */
final class BackendInitializer extends ComponentFactory {
    BackendInitializer(MarkerFour marker) {
    }

    @Override
    protected final Object create(Object settings) {
        // The cast throws ClassCastException if the settings object is not a ConfigSpec.
        ConfigSpec config = (ConfigSpec) settings;
        MlKitContext context = MlKitContext.getInstance();
        CompositeDispatcher dispatcher = new CompositeDispatcher(MlKitContext.getInstance().getApplicationContext(), config);
        String name = config.getName();
        MlKitContext context2 = context;
        Context appCtx = context2.getApplicationContext();
        InstanceIdProvider prov = context2.get(InstanceIdProvider.class);
        MetricsLogger log = new MetricsLogger(appCtx, prov, dispatcher, name);
        return log;
    }
}
