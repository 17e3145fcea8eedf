/*
 * Checks whether the face module ships inside the app by asking DynamiteModule for the local
 * version of BUNDLED_MODULE; any version above zero counts as bundled, and zero means it is
 * absent.
 */
package com.google.mlkit.vision.face.internal;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Where the face module comes from: bundled in the app, or from Google Play services. */
final class FaceModuleSource {
    static final String BUNDLED_MODULE = "com.google.mlkit.dynamite.face";
    static final String SERVICES_MODULE = "com.google.android.gms.vision.face";

    private FaceModuleSource() {}

    /** Whether the app bundles the face module. */
    static boolean isBundled(Context context) {
        return DynamiteModule.getLocalVersion(context, BUNDLED_MODULE) > 0;
    }
}
