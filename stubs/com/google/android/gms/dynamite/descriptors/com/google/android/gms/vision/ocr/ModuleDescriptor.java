package com.google.android.gms.dynamite.descriptors.com.google.android.gms.vision.ocr;

/**
 * Stand-in (stubs/) for the descriptor of the Play services vision text module: DynamiteModule
 * reads its id and version to find the module in the app itself, whose creator here is the
 * stand-in com.google.android.gms.vision.text.internal.client.NativeTextRecognizerCreatorStandIn.
 */
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.vision.ocr";
    public static final int MODULE_VERSION = 1;
}
