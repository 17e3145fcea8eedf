/*
 * Lazily creates one shared BackendInitializer and asks it for a MetricsLogger per ConfigSpec.
 * getScannerByName builds a spec from a name and goes through getScanner.
 */
package app.barcode.aidl;

public final class ScannerRegistry {
    private static BackendInitializer instance;

    public static synchronized MetricsLogger getScanner(ConfigSpec loggingOptions) {
        BackendInitializer scannerPool;
        synchronized (ScannerRegistry.class) {
            if (instance == null) {
                instance = new BackendInitializer(null);
            }
            scannerPool = instance;
        }
        // The result is cast, so get must yield a MetricsLogger or this throws ClassCastException.
        return (MetricsLogger) scannerPool.get(loggingOptions);
    }

    public static synchronized MetricsLogger getScannerByName(String name) {
        MetricsLogger scanner;
        synchronized (ScannerRegistry.class) {
            scanner = getScanner(ConfigSpec.newBuilder(name).build());
        }
        return scanner;
    }
}
