/*
 * Supplies a LogEncoder on demand; MetricsLogger.logEvent calls it only when not throttled.
 */
package app.barcode.aidl;

public interface EventSupplier {

    LogEncoder getEvent();
}
