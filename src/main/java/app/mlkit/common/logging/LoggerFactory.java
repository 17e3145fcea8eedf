/*
 * Builds one LoggingClient for the LoggingOptions key it is given. It wires in the application
 * context and instance-id provider from the MlKitContext singleton, a CompositeLogger made from
 * the options, and the options' library name.
 */
package app.mlkit.common.logging;

import android.content.Context;

import mlkit.common.internal.task.ComponentFactory;
import mlkit.common.internal.task.InstanceIdProvider;
import mlkit.common.internal.task.MlKitContext;

final class LoggerFactory extends ComponentFactory {

    LoggerFactory(EmptyHolder token) {
    }

    @Override
    protected final Object create(Object key) {
        // The key must be a LoggingOptions; any other type throws ClassCastException.
        LoggingOptions options = (LoggingOptions)key;
        MlKitContext instance = MlKitContext.getInstance();
       Context app = MlKitContext.getInstance().getApplicationContext();
        CompositeLogger logger = new CompositeLogger(app, options);
        String libName = options.getLibraryName();
        Context contextApp = instance.getApplicationContext();
        // Looks up the instance-id provider registered with MlKitContext; the client starts its id
        // fetch from it.
        InstanceIdProvider compo = instance.get(InstanceIdProvider.class);
        LoggingClient loggingClient = new LoggingClient(contextApp, compo, logger, libName);
        return loggingClient;
    }
}
