/*
 * Lazy process-wide singleton with no state. The private constructor blocks outside creation, and
 * getInstance builds the one instance on its first call under the class lock.
 */
package app.barcode.aidl;

public final class ScannerSingleton {
    private static ScannerSingleton instance;

    private ScannerSingleton() {
    }

    public static synchronized ScannerSingleton getInstance() {
        ScannerSingleton scannerSingleton;
        synchronized (ScannerSingleton.class) {
            if (instance == null) {
                instance = new ScannerSingleton();
            }
            scannerSingleton = instance;
        }
        return scannerSingleton;
    }
}
