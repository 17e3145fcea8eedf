/*
 * Creates a FaceMetricsLogger through one lazily made ModelTaskFactory shared by all callers; the
 * synchronized methods create it only once.
 */
package app.codec.options;

public final class ModelTaskRunner {
    private static ModelTaskFactory factory;

    public static synchronized FaceMetricsLogger create(DetectorConfig opts) {
        if (factory == null) {
            factory = new ModelTaskFactory(null);
        }
        return (FaceMetricsLogger) factory.get(opts);
    }

    public static synchronized FaceMetricsLogger createByName(String modelName) {
        return create(DetectorConfig.create(modelName).build());
    }
}
