/*
 * Declares one callback that receives a LogEncoder event to deliver.
 */
package app.barcode.aidl;

public interface EventDispatcher {
    void dispatch(LogEncoder event);
}
