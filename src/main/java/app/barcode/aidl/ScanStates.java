package app.barcode.aidl;

/**
 * Declares no members, so it holds no state or behaviour.
 */
public final class ScanStates {
}
