package app.barcode.aidl;

/**
 * The options value that BuiltOptions carries under tag 1; no field of it is in the tree.
 */
public final class VisionOptions {
}
