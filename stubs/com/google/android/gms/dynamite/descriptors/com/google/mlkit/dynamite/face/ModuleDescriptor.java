package com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.face;

/**
 * Stand-in (stubs/) for the descriptor that a bundled face module ships: DynamiteModule reads its
 * id and version to find the module in the app itself, whose creator here is the stand-in
 * com.google.mlkit.vision.face.aidls.FaceDetectorCreatorStandIn.
 */
public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.mlkit.dynamite.face";
    public static final int MODULE_VERSION = 1;
}
