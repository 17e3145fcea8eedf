package app.barcode.aidl;

public final class ScannerRegistry {
    private static ScannerPool instance;

    /**
     * The shared pool is built on the first call, and every later call reuses that same instance.
     */
    public static synchronized ScannerHandle getScanner(LoggingOptionsBase loggingOptions) {
        ScannerPool scannerPool;
        synchronized (ScannerRegistry.class) {
            if (instance == null) {
                instance = new ScannerPool(null);
            }
            scannerPool = instance;
        }
        return (ScannerHandle) scannerPool.get(loggingOptions);
    }

    public static synchronized ScannerHandle getScannerByName(String name) {
        ScannerHandle scanner;
        synchronized (ScannerRegistry.class) {
            // Turns the name into enabled logging options and looks it up in the same pool.
            scanner = getScanner(LoggingOptionsBase.newBuilder(name).isEnabled());
        }
        return scanner;
    }
}
