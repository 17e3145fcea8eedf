package com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.barcode;

/**
 * Stand-in (stubs/) for the descriptor that a bundled barcode module ships: DynamiteModule reads
 * its id and version to find the module in the app itself, whose creator here is the stand-in
 * com.google.mlkit.vision.barcode.aidls.BarcodeScannerCreatorStandIn.
 */
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.mlkit.dynamite.barcode";
    public static final int MODULE_VERSION = 1;
}
