/*
 * Builds an MlLogger for a DetectorOptions key, combining the MlKitContext application context,
 * the InstanceIdProvider registered there, a CompositeResultListener made for those options and
 * the options' model name.
 */
package app.codec.schema;

import android.content.Context;
import mlkit.common.internal.task.InstanceIdProvider;
import mlkit.common.internal.task.MlKitContext;

final class ComponentFactory extends mlkit.common.internal.task.ComponentFactory {
    ComponentFactory(EncoderHolder2 encoderHolder2) {
    }

    @Override
    protected final Object create(Object key) {
        // The key must be a DetectorOptions; any other type fails this cast with
        // ClassCastException.
        DetectorOptions detectorOptions = (DetectorOptions) key;
        MlKitContext mlKitContext = MlKitContext.getInstance();
        Context context = MlKitContext.getInstance().getApplicationContext();
        CompositeResultListener resultListener = new CompositeResultListener(context, detectorOptions);
        String modelName = detectorOptions.getModelName();
        Context applicationContext = mlKitContext.getApplicationContext();
        InstanceIdProvider instanceIdProvider = mlKitContext.get(InstanceIdProvider.class);
        return new MlLogger(applicationContext, instanceIdProvider, resultListener, modelName);
    }
}
