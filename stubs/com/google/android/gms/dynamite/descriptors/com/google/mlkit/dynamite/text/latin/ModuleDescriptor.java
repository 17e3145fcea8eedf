package com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.text.latin;

/**
 * Stand-in (stubs/) for the descriptor that a bundled text module ships: DynamiteModule reads its
 * id and version to find the module in the app itself, whose creator here is the stand-in
 * com.google.mlkit.vision.text.aidls.TextRecognizerCreatorStandIn.
 */
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.mlkit.dynamite.text.latin";
    public static final int MODULE_VERSION = 1;
}
