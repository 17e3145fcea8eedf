/*
 * Component factory that turns a DetectorConfig into a FaceMetricsLogger. It builds a
 * CompositeDetector from the shared context's application context and the config. It then wraps
 * that detector together with the context, the context's InstanceIdProvider and the config's
 * library name.
 */
package app.codec.options;

import mlkit.common.internal.task.ComponentFactory;
import mlkit.common.internal.task.InstanceIdProvider;
import mlkit.common.internal.task.MlKitContext;

import android.content.Context;

final class ModelTaskFactory extends ComponentFactory {
    ModelTaskFactory(EmptyHolderTwo emptyHolderTwo) {
    }

    @Override // mlkit.common.internal.task.ComponentFactory
    protected final Object create(Object options) {
        // options must be a DetectorConfig, or this cast throws ClassCastException.
        DetectorConfig detectorConfig2 = (DetectorConfig) options;
        MlKitContext mlKitContext = MlKitContext.getInstance();
        Context c = MlKitContext.getInstance().getApplicationContext();
        CompositeDetector o = new CompositeDetector(c, detectorConfig2);
        String libraryName = detectorConfig2.getLibraryName();
        Context applicationContext = mlKitContext.getApplicationContext();
        InstanceIdProvider instanceIdProvider = mlKitContext.get(InstanceIdProvider.class);
        return new FaceMetricsLogger(applicationContext, instanceIdProvider, o, libraryName);
    }
}
